/*
 * Handles a loaded people-detail response for a PeopleProfileBottomSheet. While the sheet is still
 * attached, it stores the detail and checks group access. With access, it works out the hybrid
 * flag, binds the details and may refresh recommendations. Without access, it shows a restriction
 * error and closes the sheet.
 */
package app.ui

import app.listeners2.BaseBindingActivity
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleDetailResponse

class ProfileLoadCallback(private val f: PeopleProfileBottomSheet) :
    (CommonResponse<PeopleDetailResponse>) -> Unit {

    override fun invoke(profileResponse: CommonResponse<PeopleDetailResponse>)  {
        // Errors, and responses that arrive after the fragment is detached, are dropped silently.
        // The isAdded check also keeps the later requireContext calls from throwing.
        if (profileResponse.error == null && f.isAdded) {
            f.peopleDetail = profileResponse.success?.data
            // If the response has no data, peopleDetail becomes null and nothing else happens.
            f.peopleDetail?.let { peopleDetail ->

                if (AppHelper.getGroupEnableStatus(
                        f.navigateCallResponse,
                        peopleDetail.userInfo?.groups,
                        2
                    ) == 1
                ) {
                    // Access levels 1 and 3 are passed to bindUserDetails, and level 1 also gates
                    // the recommendation refresh.
                    val isFullAccess: Int = AppHelper.getGroupEnableStatus(
                        f.navigateCallResponse,
                        f.peopleDetail?.userInfo?.groups,
                        1
                    )
                    val isFullAccessHybrid = AppHelper.getGroupEnableStatus(
                        f.navigateCallResponse,
                        f.peopleDetail?.userInfo?.groups,
                        3
                    )


                    // True only when the event mode is hybrid or in-person, both stored
                    // preferences are on and the user's groups count as on site. Kotlin's or/and
                    // do not short-circuit, so every operand is evaluated.
                    f.isHybrid = if (AppHelper.isHybrid(f.requireContext()) or AppHelper.isInPerson(f.requireContext())) {
                        val onSiteEnabled =
                            AppPrefs.getInstance(f.requireContext())?.getBoolean("IS_ON_SITE", false) ?: false
                        val physicalMeetEnabled =
                            AppPrefs.getInstance(f.requireContext())?.getBoolean("IS_PHYSICAL_MEET", false) ?: false
                        onSiteEnabled and
                                AppHelper.isOnSite(f.requireContext(), f.peopleDetail?.userInfo?.groups) and
                                physicalMeetEnabled
                    } else {
                        false
                    }

                    f.bindUserDetails(f.peopleDetail!!, isFullAccess, isFullAccessHybrid)

                    if (f.activity is BaseBindingActivity<*>) {
                        // Recommendations refresh only when the host is a BaseBindingActivity, the
                        // viewed attendee is not the logged-in user and full access is 1.
                        if (f.attendeeId != (AppPrefs.getInstance(f.requireContext())?.getString(
                                "LoggedInUSerMongoId",
                                ""
                            ) ?: "") && isFullAccess == 1
                        ) {
                            f.refreshRecommendations(f.attendeeId)
                        }
                    }
                } else {
                    AppHelper.showError(
                        f.requireActivity(),
                        null, f.getString(
                            R.string.PROFILE_VIEW_RESTRICTION
                        )
                    )
                    // If the sheet is not resumed, it stays open after the error is shown.
                    if (f.isResumed) f.dismiss()
                }
            }
        }

    }
}
