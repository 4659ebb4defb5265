/*
 * Handles the result of removing a bookmark from the likes sheet. On success it clears the
 * bookmark flag on the matching row and refreshes the adapter; on error it shows the error message
 * as a toast.
 */
package app.ui

import android.view.Gravity
import android.view.ViewGroup
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.models.common.AnyCommonResponse as CommonResponse
import kotlin.jvm.internal.Lambda

class RemoveBookmarkCallback(
    private val fragment: LikesBottomSheetFragment2,
    private val position: Int
) : Lambda<Unit>(1), Function1<CommonResponse, Unit> {
    override fun invoke(response: CommonResponse) {
        if (response.error == null) {
            val prfs =
                AppPrefs.getInstance(fragment.requireContext()) ?: return
            // A stored value of -1 leaves the list untouched, and so does a null adapter or a null
            // prefs instance.
            val itemPosition = prfs.getInt(position, "itemPosition")
            if (itemPosition != -1) {
                fragment.likesAdapter?.let {
                    it.likes[itemPosition].setBookmarked(false)
                    it.notifyItemChanged(itemPosition)
                    it.notifyItemRangeChanged(itemPosition, it.likes.size)
                }
            }
        } else {
            // The toast shows at the top over the activity's decor view for 3000 ms; an error with
            // no message gives empty text.
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                response.error?.message
                    ?: "",
                fragment.requireActivity().window.decorView as ViewGroup,
                3000,
                false, Gravity.TOP
            )
        }
    }
}
