package app.result

import com.torritra.models.common.CommonResponse

/** Maps a CommonResponse to a poll success state. */
object PollSuccessMapper : (CommonResponse<*>) -> Any {
    /**
     * Accepts a CommonResponse of any payload type and returns Any.
     */
    override fun invoke(response: CommonResponse<*>) = PollStateHolder.PollState.Success2(response = response)
}
