package app.result

import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.common.CommonResponse

/** CommonResponse → SpeakerSuccess */
val CommonResponseWrapMapper: (CommonResponse<SpeakerResponse>) -> Any = {
    ProfileDetailsRepository.SpeakerResult.Success(it)
}
