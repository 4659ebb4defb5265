/*
 * Wraps a response with any payload in SpeakerSuccess, unchanged.
 */
package app.result

import com.torritra.models.common.CommonResponse

object CommonResponseToSpeakerSuccess : (CommonResponse<Any>) -> SpeakerSuccess {
    override fun invoke(response: CommonResponse<Any>): SpeakerSuccess {
        return SpeakerSuccess(response)
    }
}
