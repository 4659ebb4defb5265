package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest
import il.d
import il.k_2

/**
 * The integer type selects the vote-list endpoint in the implementation.
 */
interface VoteListRepository {
    fun getVoteCount(): k_2<Int>
    fun fetchQnaVoteList(
        request: Request<QnARequest>,
        type: Int
    ): k_2<CommonResponse<GetQnAVoteListResponse>>

    /**
     * Stores the whole vote-list response and returns a Long.
     */
    fun saveQnaVoteList(response: GetQnAVoteListResponse): k_2<Long>
    fun observeQnaVoteList(): k_2<GetQnAVoteListResponse>
}
