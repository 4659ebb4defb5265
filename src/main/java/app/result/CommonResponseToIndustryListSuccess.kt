/*
 * Wraps an industry list response in IndustryListResult.Success without inspecting it.
 * ThrowableToIndustryListFailure builds the matching Failure for errors.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryListResponse

object CommonResponseToIndustryListSuccess :
    (CommonResponse<IndustryListResponse>) -> ProfileRepository.IndustryListResult.Success {
    override fun invoke(response: CommonResponse<IndustryListResponse>): ProfileRepository.IndustryListResult.Success {
        return ProfileRepository.IndustryListResult.Success(response)
    }
}
