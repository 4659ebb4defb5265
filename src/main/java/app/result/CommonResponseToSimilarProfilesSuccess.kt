/*
 * Wraps a similar profiles response in SimilarProfilesResult.Success, unchanged. The object holds
 * no state, so one instance can map every emission.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.SimilarProfile

object CommonResponseToSimilarProfilesSuccess :
    (CommonResponse<SimilarProfile>) -> ProfileDetailsRepository.SimilarProfilesResult.Success {
    override fun invoke(commonResponse: CommonResponse<SimilarProfile>): ProfileDetailsRepository.SimilarProfilesResult.Success {
        return ProfileDetailsRepository.SimilarProfilesResult.Success(commonResponse)
    }

}
