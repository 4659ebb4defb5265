package app.result

import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.common.CommonResponse

/** Maps a CommonResponse to a poll success state. */
object PollSuccessMapper : (CommonResponse<GetPollResponse>) -> Any {
    /**
     * Accepts a CommonResponse of any payload type and returns Any.
     */
    override fun invoke(response: CommonResponse<GetPollResponse>) = PollStateHolder.PollState.Success(response)
}
