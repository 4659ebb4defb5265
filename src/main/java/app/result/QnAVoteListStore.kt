/*
 * Loads a page of Q&A votes as a stream of QnAVoteListResult states: Loading, then Success or a
 * Failure item. isLastPage is shared state that loadVotes updates before Success is emitted, so a
 * subscriber handling Success already sees the new value.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import app.dorterex.VoteListRepository
import app.dorterex.VoteListRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse

class QnAVoteListStore(repository: VoteListRepositoryImpl) {

    val repository: VoteListRepository = repository

    sealed class QnAVoteListResult {
        object Loading : QnAVoteListResult()

        // --- API Success ---
        data class Success(val response: CommonResponse<GetQnAVoteListResponse>) : QnAVoteListResult()

        // --- DB Success ---
        data class SuccessFromDb(val response: GetQnAVoteListResponse) : QnAVoteListResult()

        // --- Failure ---
        data class Failure(val throwable: Throwable) : QnAVoteListResult()
    }

    /**
     * Set once a page at or past the last one has come back.
     */
    var isLastPage = false

    /**
     * A missing totalPages counts as 0, and a current_page that is missing or not an Int counts as
     * 1. With totalPages 3, page 3 gives true and page 2 gives false; a failed load leaves the
     * flag unchanged.
     */
    fun loadVotes(request: Request<QnARequest>, type: Int): Observable<QnAVoteListResult> =
        repository.fetchQnaVoteList(request, type)
            .doOnSuccess { isLastPage = (it.success?.data?.totalPages ?: 0) <= ((request.payload?.data?.current_page as? Int) ?: 1) }
            .toObservable()
            .map<QnAVoteListResult> { QnAVoteListResult.Success(it) }
            .onErrorReturn { QnAVoteListResult.Failure(it) }
            .startWith(QnAVoteListResult.Loading)
}
