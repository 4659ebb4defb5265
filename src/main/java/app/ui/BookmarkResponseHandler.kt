/*
 * Handles the reply to a bookmark request from LikesBottomSheetFragment. On success it marks the
 * stored list entry as bookmarked and refreshes the adapter from that row. On error it shows the
 * server's message.
 */
package app.ui

import com.torritra.models.common.AnyCommonResponse as CommonResponse
import app.util2.AppHelper
import helpers.PreferenceHelper
import app.ui.LikesBottomSheetFragment
import kotlin.jvm.internal.Lambda

class BookmarkResponseHandler(
    val fragment: LikesBottomSheetFragment,
    val position: Int
) : Lambda<Unit>(1), Function1<CommonResponse, Unit> {
    override fun invoke(response: CommonResponse) {
        if (response.error == null) {
            val index = fragment.requireContext().run {
                // The index comes from PreferenceHelper, not from the position field, which is
                // only passed as an argument. A null helper or a null value gives -1, and then the
                // adapter is left untouched.
                PreferenceHelper.getInstance(this)?.getInt(position, "itemPosition")
            } ?: -1

            fragment.adapter?.apply {
                if (index != -1) {
                    likes[index].isBookmarked = true
                    notifyItemChanged(index)
                    notifyItemRangeChanged(index, likes.size)
                }
            }
        } else
            AppHelper.showMessage(fragment.requireActivity(), null, response.error?.message ?: "")
    }
}
