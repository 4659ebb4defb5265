package app.result

import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a vote list Success without checking it.
 */
internal object CommonResponseToSuccessMapperE7 : (CommonResponse<GetQnAVoteListResponse>) -> Any{

    override fun invoke(p1: CommonResponse<GetQnAVoteListResponse>) =
        QnAVoteListStore.QnAVoteListResult.Success(p1)
}
