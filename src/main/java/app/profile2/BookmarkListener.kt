/*
 * Relays a bookmark toggle result to the fragment, refreshing its bookmark list for the item and
 * account as either added or removed.
 */
package app.profile2

import app.callback.ObjectCallback
import com.torritra.models.profile.AttendeeItem

internal class BookmarkListener(
        val fragment: BookmarksDelegateFragment,
        private val item: AttendeeItem,
        private val accountId: String
) : ObjectCallback {
    override fun onValueReceived(response: Any?) {
        // Any other response, including null, does nothing.
        when (response) {
            "BOOKMARK_REMOVED" ->
                    fragment.updateBookmarkList(item, null, accountId, false)
            "BOOKMARK_ADDED" ->
                    fragment.updateBookmarkList(item, null, accountId, true)
        }
    }
}
