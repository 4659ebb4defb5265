/*
 * Wraps a bare vote list response unchanged in QnAVoteListResult.SuccessFromDb, which takes the
 * payload directly rather than a CommonResponse.
 */
package app.result

import com.torritra.models.dorteRex.GetQnAVoteListResponse

object QnAVoteListToSuccessFromDb :
    Function1<GetQnAVoteListResponse, QnAVoteListStore.QnAVoteListResult.SuccessFromDb> {
    override fun invoke(
        it: GetQnAVoteListResponse,
    ): QnAVoteListStore.QnAVoteListResult.SuccessFromDb {
        return QnAVoteListStore.QnAVoteListResult.SuccessFromDb(it)
    }
}
