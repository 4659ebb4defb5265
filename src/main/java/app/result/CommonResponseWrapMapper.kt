package app.result

import com.torritra.models.common.CommonResponse

/** CommonResponse → SpeakerSuccess */
val CommonResponseWrapMapper: (CommonResponse<*>) -> Any = {
    ProfileDetailsRepository.SpeakerResult.SpeakerSuccess(it)
}
