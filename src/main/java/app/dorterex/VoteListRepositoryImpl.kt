/*
 * Implements VoteListRepository by forwarding network calls to ApiService and storage calls to
 * QnaVoteDao.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.QnaVoteDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Single

class VoteListRepositoryImpl(
    private val api: ApiService,
    private val dao: QnaVoteDao
) : VoteListRepository {

    override fun clearVotes() = dao.deleteQnaVotes()

    /**
     * Type 1 routes to fetchQnaVotes, and any other Int, such as 0 or 3, goes to fetchCommonVotes.
     * This differs from the chat facade, where 3 has its own branch.
     */
    override fun fetchQnaVoteList(
        request: Request<QnARequest>,
        type: Int
    ): Single<CommonResponse<GetQnAVoteListResponse>> = if (type == 1) {
        api.fetchQnaVotes(request)
    } else {
        api.fetchCommonVotes(request)
    }

    override fun saveQnaVoteList(response: GetQnAVoteListResponse) = dao.insertQnaVotes(response)

    override fun observeQnaVoteList() = dao.getQnaVotes()
}
