/*
 * Fills the profile header of a TalsaRiaDelegateProfileBottomSheet from a people-detail response.
 * Without an error, the data is stored in the owner's peopleDetail and, when present, written into
 * the owner's binding as name, job line, avatar and cover image. With an error, a
 * SOMETHING_WENT_WRONG toast appears at the top of the sheet's window. Both branches need the
 * owner's dialog and binding to exist already.
 */
package app.ui

import android.view.Gravity
import android.view.ViewGroup
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.common.AnyCommonResponse as CommonResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.utils.GlideHelper
import app.util2.AppHelper
import app.util2.AppPrefs

class UserDetailsLoadCallback(
    private val owner: TalsaRiaDelegateProfileBottomSheet,
) : Function1<CommonResponse, Unit> {
    override fun invoke(response: CommonResponse) {
        if (response.error == null) {
            // An error-free response without data leaves peopleDetail null and the header unfilled.
            owner.peopleDetail = response.success?.getData() as PeopleDetailResponse?
            owner.peopleDetail?.let { userDetail ->
                AppPrefs.getInstance(owner.requireContext())
                    ?.getString(
                        "LoggedInUSerMongoId",
                        "",
                    )
                // Name is the first name, plus a space and the last name when that is non-empty:
                // "Ann" and "Lee" give "Ann Lee", and "Ann" alone gives "Ann".
                var name: String =
                    if (userDetail.userInfo?.firstName != null && userDetail.userInfo!!.firstName!!.length > 0) {
                        userDetail.userInfo!!.firstName!!
                    } else {
                        ""
                    }
                if (userDetail.userInfo?.lastName != null &&
                    userDetail.userInfo!!.lastName!!.length > 0
                ) {
                    name += " " + userDetail.userInfo!!.lastName!!
                }

                owner.layoutBottomSheetBinding.headingText.text = name

                // Null and empty both collapse to "", so the branches below only test isNotEmpty.
                val job =
                    if (userDetail.userInfo?.designation
                            .isNullOrEmpty()
                            .not()
                    )
                        userDetail.userInfo?.designation.toString() else ""
                val org =
                    if (userDetail.userInfo?.organisationName
                            .isNullOrEmpty()
                            .not()
                    )
                        userDetail.userInfo?.organisationName.toString() else ""

                // Both present gives "Designer <AT> Acme", using the AT string resource between
                // them; either alone is shown by itself; neither clears the title.
                if (job.isNotEmpty() && org.isNotEmpty()) {
                    owner.layoutBottomSheetBinding.titleText.text =
                        "$job ${owner.context?.resources?.getString(R.string.AT)} $org".trim()
                } else if (org.isNotEmpty()) {
                    owner.layoutBottomSheetBinding.titleText.text = org.trim()
                } else if (job.isNotEmpty()) {
                    owner.layoutBottomSheetBinding.titleText.text = job.trim()
                } else {
                    owner.layoutBottomSheetBinding.titleText.text = ""
                }
                userDetail.userInfo?.firstName
                val placeholder =
                    AppHelper.getPlaceholder("" + userDetail.userInfo?.firstName)
                GlideHelper.loadProfileImage(
                    owner.layoutBottomSheetBinding.avatarImage,
                    owner.layoutBottomSheetBinding.avatarImage.context,
                    userDetail.userInfo?.profilePictures
                        ?.thumb,
                    placeholder,
                )

                // Fallback cover under Store.cdnUrl, passed to loadImage alongside the user's
                // cover URL under cover_image/default/.
                val errorProfileImage =
                    StringBuilder()
                        .append(Store.cdnUrl)
                        .append("comm_v2/images/cover/user_cover.png")
                        .toString()
                GlideHelper.loadImage(
                    owner.layoutBottomSheetBinding.photoImage,
                    owner.layoutBottomSheetBinding.photoImage.context,
                    Store.cdnUrl +
                        "cover_image/default/" +
                        userDetail.userInfo?.coverImage,
                    errorProfileImage,
                )
            }
        } else {
            // The toast is attached to the sheet window's decor view; the cast needs that window
            // to exist.
            AppHelper.showToastDefault(
                owner.requireActivity(),
                owner.getString(R.string.SOMETHING_WENT_WRONG),
                owner.bottomSheet.window?.decorView as ViewGroup,
                3000,
                false,
                Gravity.TOP,
            )
        }
    }
}
