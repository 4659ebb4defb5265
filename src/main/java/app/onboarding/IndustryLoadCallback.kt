/*
 * After the industry list loads, this dismisses progress and appends its industry entries to
 * activity.industryItems; a null response, data or list adds nothing.
 */
package app.onboarding

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class IndustryLoadCallback(private val activity: OnBoardingActivity) : (CommonResponse<*>?) -> Unit {
    override fun invoke(response: CommonResponse<*>?) {

        activity.dismissProgress()
        activity.industryItems.addAll((response?.success?.data as IndustryListResponse?)?.industry ?: emptyList())
    }
}
