/*
 * Handles the result of a bookmark-removal request made from a people profile bottom sheet, doing
 * nothing once the fragment is detached. On success it tells the fragment's listener
 * "BOOKMARK_REMOVED", then clears the bookmark flag in one of two places chosen by isAdd: a
 * similar-profile row or the main profile. It reports back through the fragment's callback. On
 * failure it shows the response's error message as a toast.
 */
package app.ui

import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.common.AnyCommonResponse as CommonResponse
import kotlin.jvm.internal.Lambda

class BookmarkResponseHandler2(
    private val fragment: PeopleProfileBottomSheet,
    private val isAdd: Boolean,
    private val currentItem: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * result must be an AnyCommonResponse, or the cast throws before the attached check runs.
     */
    override fun invoke(result: Any?) {
        val response = result as CommonResponse
        if (!fragment.isAdded) return
        if (response.error == null) {
            fragment.listener?.onValueReceived("BOOKMARK_REMOVED")
            if (isAdd) {
                // The adapter row to update comes from AppPrefs, keyed by currentItem under
                // "itemPosition".
                val position = AppPrefs.getInstance(fragment.requireContext())?.getInt(currentItem, "itemPosition")
                fragment.similarProfilesAdapter?.let {
                    it.members[position!!].bookmark = false
                    it.notifyItemChanged(position)
                    // The true flag tells the callback that a similar-profile row changed, not the
                    // main profile.
                    fragment.position?.toInt()?.let { pos -> fragment.callback?.onAction(pos, true) }
                }
            } else {
                fragment.peopleDetail?.userInfo?.bookmark = false
                // Restores the bookmark button to its unbookmarked look: a border of width 1 in
                // the accent colour with no fill, and accent-coloured text.
                fragment.layoutBottomSheetBinding.linBookmark.setButtonBgAndBorder(
                    1,
                    null,
                    fragment.resources.getString(R.string.ACCENT_COLOR)
                )
                fragment.layoutBottomSheetBinding.linBookmark.setFontAndTextOpacityColor(
                    fragment.resources.getString(R.string.ACCENT_COLOR)
                )
                fragment.position?.toInt()?.let { pos -> fragment.callback?.onAction(pos, false) }
            }
        } else {
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                CommonHelpers.getErrorMessage(response),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
