/*
 * Extends Lambda with arity one, so it can be passed wherever a one-argument Kotlin function
 * taking the response is expected.
 */
package app.ui

import com.torritra.models.common.AnyCommonResponse as CommonResponse
import app.util2.AppHelper
import helpers.PreferenceHelper
import kotlin.jvm.internal.Lambda

/**
 * Runs after a remove-bookmark request from the likes sheet: on success the row stored under
 * "itemPosition" loses its bookmark; on error the server message is shown.
 */
class BookmarkRemoveCallback(
    val fragment: LikesBottomSheetFragment,
    val position: Int
) : Lambda<Unit>(1), Function1<CommonResponse, Unit> {
    override fun invoke(response: CommonResponse) {
        if (response.error == null) {
            // The stored index is looked up through the preference helper with position; a missing
            // helper gives -1, which skips the update.
            val index = PreferenceHelper.getInstance(fragment.requireContext())?.getInt(position, "itemPosition") ?: -1
            fragment.adapter?.apply {
                if (index != -1) {
                    likes[index].isBookmarked = false
                    notifyItemChanged(index)
                    // Rebinds from the changed row onward, so the rows after it redraw as well.
                    notifyItemRangeChanged(index, likes.size)
                }
            }
        } else
            AppHelper.showMessage(fragment.requireActivity(), null, response.error?.message ?: "")
    }
}
