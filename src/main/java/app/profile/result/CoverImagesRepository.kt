/*
 * Keeps the cover-image API, taken from a ProfileRepository, and the states a cover-images request
 * is reported as: loading, success with the CoverImages response, or failure.
 */
package app.profile.result

import api.service.CoverImagesApi
import app.repository.ProfileRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImages

class CoverImagesRepository(
    api: ProfileRepository
) {

    val api: CoverImagesApi = api

    sealed class CoverImagesResult {
        object CoverImagesLoading : CoverImagesResult()

        data class Success(
            val coverImagesListResponse: CommonResponse<CoverImages>
        ) : CoverImagesResult()

        data class Failure(
            val throwable: Throwable
        ) : CoverImagesResult()
    }

}
