/*
 * Declares fetching a Q&A vote list by an Int type, plus saving, reading and clearing the list in
 * a local store. clearVotes returns the Int that the store reports.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Completable
import io.reactivex.Single

interface VoteListRepository {
    fun clearVotes(): Single<Int>
    fun fetchQnaVoteList(
        request: Request<QnARequest>,
        type: Int
    ): Single<CommonResponse<GetQnAVoteListResponse>>

    fun saveQnaVoteList(response: GetQnAVoteListResponse): Single<Long>
    fun observeQnaVoteList(): Single<GetQnAVoteListResponse>
}
