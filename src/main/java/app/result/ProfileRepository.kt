/*
 * Keeps a BriefcaseRepository and defines three sealed result families: profile settings, profile
 * updates and the industry list. Each family has a single loading object, a success case that
 * holds the whole CommonResponse and a failure case that holds the Throwable. None of the three
 * has a case for a bare response outside its envelope.
 */
package app.result

import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse

class ProfileRepository (
    private val remote: BriefcaseRepository,
) {




    sealed class ProfileSettingResult {
        object ProfileSettingLoading : ProfileSettingResult()
        data class Success(val profileSettingResponse: CommonResponse<ProfileSettingResponse>) :
            ProfileSettingResult()


        data class Failure(val throwable: Throwable) : ProfileSettingResult()
    }

    sealed class UpdateProfileResult {
        object UpdateProfileLoading : UpdateProfileResult()
        /**
         * The payload is typed Any, so reading anything past the CommonResponse envelope needs a
         * cast by the caller.
         */
        data class Success(val updateResponse: CommonResponse<Any>) : UpdateProfileResult()
        data class Failure(val throwable: Throwable) : UpdateProfileResult()
    }

    sealed class IndustryListResult {
        object IndustryListLoading : IndustryListResult()
        data class Success(val industryListResponse: CommonResponse<IndustryListResponse>) :
            IndustryListResult()

        data class Failure(val throwable: Throwable) : IndustryListResult()
    }

}
