/*
 * Handles the people-detail response for PeopleProfileBottomSheet2: it hides the shimmer
 * placeholder and shows the content layout, then, for an error-free response, stores the detail on
 * the owner and binds the profile, or, unless AppHelper.getGroupEnableStatus for 2 returns 1,
 * shows the profile-view restriction message and dismisses the sheet.
 */
package app.ui

import android.view.View
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.AnyCommonResponse as CommonResponse
import com.torritra.models.people.PeopleDetailResponse

class ProfileDetailHandler(private val owner: PeopleProfileBottomSheet2) : (CommonResponse) -> Unit {
    override fun invoke(response: CommonResponse) {
        owner.layoutBottomSheetBinding.shimmerLayout.visibility = View.GONE
        owner.layoutBottomSheetBinding.eighthLinearLayout.visibility = View.VISIBLE
        // With an error the loading views are still swapped, but nothing else changes.
        if (response.error == null) {
            owner.peopleDetailResponse = (response.success?.data as PeopleDetailResponse?)!!
            owner.peopleDetailResponse?.let {
                // Only a result of 1 for 2 allows binding; the results for 1 and 3 are passed on
                // as eventList and meetingList.
                if (AppHelper.getGroupEnableStatus(owner.navigateCallResponse, it.userInfo?.groups, 2) == 1) {
                    val eventList = AppHelper.getGroupEnableStatus(owner.navigateCallResponse, owner.peopleDetailResponse?.userInfo?.groups, 1)
                    val meetingList = AppHelper.getGroupEnableStatus(owner.navigateCallResponse, owner.peopleDetailResponse?.userInfo?.groups, 3)
                    owner.bindProfile(owner.peopleDetailResponse!!, eventList, meetingList)
                } else {
                    AppHelper.showError(owner.requireActivity(), null, owner.getString(R.string.PROFILE_VIEW_RESTRICTION))
                    owner.dismiss()
                }
            }
        }
    }
}
