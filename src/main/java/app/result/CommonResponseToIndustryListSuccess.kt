package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged; no check on whether the industry list inside is empty.
 */
object CommonResponseToIndustryListSuccess :
    (CommonResponse) -> ProfileRepository.IndustryListResult.IndustryListSuccess {
    override fun invoke(response: CommonResponse): ProfileRepository.IndustryListResult.IndustryListSuccess {
        return ProfileRepository.IndustryListResult.IndustryListSuccess(response)
    }
}
