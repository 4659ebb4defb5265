package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged, so an empty similar-profiles payload still maps to a success
 * result.
 */
object CommonResponseToSimilarProfilesSuccess :
    (CommonResponse) -> ProfileDetailsRepository.SimilarProfilesResult.SimilarProfilesSuccess {
    override fun invoke(commonResponse: CommonResponse): ProfileDetailsRepository.SimilarProfilesResult.SimilarProfilesSuccess {
        return ProfileDetailsRepository.SimilarProfilesResult.SimilarProfilesSuccess(commonResponse)
    }

}
