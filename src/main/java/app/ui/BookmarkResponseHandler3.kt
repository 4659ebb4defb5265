/*
 * Handles the result of a bookmark request from the likes sheet. On success it marks the stored
 * row as bookmarked and redraws it; on failure it shows the server's error message on the hosting
 * activity.
 */
package app.ui

import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.models.common.AnyCommonResponse as CommonResponse
import kotlin.jvm.internal.Lambda

class BookmarkResponseHandler3(
    private val fragment: LikesBottomSheetFragment2,
    private val itemPosition: Int
) : Lambda<Unit>(1), Function1<CommonResponse, Unit> {
    override fun invoke(response: CommonResponse) {
        if (response.error == null) {
            val ctx = fragment.requireContext()
            val provider = AppPrefs.AppPrefsProvider.getInstance(ctx)
            // A missing prefs provider yields -1, which skips the update below; any other value
            // must be a valid index into likes or the lookup throws.
            val position = provider?.getInt(itemPosition, "itemPosition") ?: -1

            if (position != -1) {
                val likesAdapter = fragment.likesAdapter
                if (likesAdapter != null) {
                    likesAdapter.likes[position].setBookmarked(true)
                    likesAdapter.navigateResponse(position)
                    // Refreshes every row from position to the end of the list, after the
                    // single-row refresh done by navigateResponse.
                    likesAdapter.notifyItemRangeChanged(position, likesAdapter.likes.size)
                }
            }
        } else {
            val message = response.error?.message ?: ""
            AppHelper.instance.showError(fragment.requireActivity(), null, message)
        }
    }
}

/** The likes list redraws the row whose bookmark changed. */
fun adapters.LikesAdapter2.navigateResponse(position: Int) = notifyItemChanged(position)
