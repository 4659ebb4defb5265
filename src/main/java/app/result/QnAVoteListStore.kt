package app.result

import app.dorterex.VoteListRepository
import app.dorterex.VoteListRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse

/**
 * The concrete repository is accepted but kept as VoteListRepository, so only interface members
 * are visible.
 */
class QnAVoteListStore(repository: VoteListRepositoryImpl) {

    val repository: VoteListRepository = repository

    /**
     * Success holds the API envelope, SuccessFromDB the bare payload, and Loading is one shared
     * instance.
     */
    sealed class QnAVoteListResult {
        object Loading : QnAVoteListResult()

        // --- API Success ---
        data class Success(val getQnAVoteListResponse: CommonResponse<GetQnAVoteListResponse>) : QnAVoteListResult()

        // --- DB Success ---
        data class SuccessFromDB(val getQnAVoteListResponse: GetQnAVoteListResponse) : QnAVoteListResult()

        // --- Failure ---
        data class Failure(val throwable: Throwable) : QnAVoteListResult()
    }
}
