/*
 * Handles the result of a bookmark request made from a people-profile bottom sheet, and does
 * nothing once the fragment is detached. On success it notifies the sheet's listener. It then
 * either marks a row in the similar-profiles list or updates the profile the sheet shows, and
 * reports the sheet's position to its callback. On error it shows the error message as a toast.
 */
package app.ui

import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse

class BookmarkCallback(
    private val fragment: PeopleProfileBottomSheet,
    private val bookmarked: Boolean,
    private val itemPosition: Int
) : (CommonResponse<*>) -> Unit {
    override fun invoke(result: CommonResponse<*>) {
        if (fragment.isAdded) {
            if (result.error == null) {
                fragment.listener?.onValueReceived("BOOKMARK_ADDED")
                // When bookmarked is true, the change applies to a row of the similar-profiles
                // list; otherwise it applies to the profile shown in the sheet itself.
                if (bookmarked) {
                    // The row index comes from AppPrefs, with itemPosition passed into that
                    // lookup, rather than from itemPosition directly.
                    val position = AppPrefs.AppPrefsProvider.getInstance(fragment.requireContext())
                        ?.getInt(itemPosition, "itemPosition")
                    fragment.similarProfilesAdapter?.let { adapter ->
                        adapter.members.get(position!!).setBookmark(true)
                        adapter.notifyItemChanged(position)
                        // The second argument to onAction is false here and true in the other
                        // branch, which tells the callback which case occurred.
                        fragment.position?.let { pos ->
                            fragment.callback?.onAction(pos.toInt(), false)
                        }
                    }
                } else {
                    fragment.peopleDetail?.userInfo?.setBookmark(true)
                    // Uses the accent color for both the background and the border of the bookmark
                    // button, so it shows the bookmarked state.
                    fragment.layoutBottomSheetBinding.linBookmark.setButtonBgAndBorder(
                        0,
                        fragment.resources.getString(R.string.ACCENT_COLOR),
                        fragment.resources.getString(R.string.ACCENT_COLOR)
                    )
                    fragment.layoutBottomSheetBinding.linBookmark.setFontAndTextOpacityColor(
                        fragment.resources.getString(R.string.TERTIARY_FONT_COLOR)
                    )
                    fragment.position?.let { pos ->
                        fragment.callback?.onAction(pos.toInt(), true)
                    }
                }
            } else {
                AppHelper.showToastDefault(
                    fragment.requireActivity(),
                    CommonHelpers.getErrorMessage(result),
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }
}
