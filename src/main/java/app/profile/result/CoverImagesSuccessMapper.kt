package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImages

/** Map CommonResponse<CoverImages> to sealed state. */
val CoverImagesSuccessMapper: (CommonResponse<CoverImages>) -> Any = { response ->
    CoverImagesRepository.CoverImagesResult.Success(response)
}
