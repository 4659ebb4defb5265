/*
 * Relays bookmark results for one exhibitor to the owning tab fragment: the string
 * "BOOKMARK_ADDED" marks the item bookmarked, "BOOKMARK_REMOVED" unmarks it, and any other value,
 * including null, changes nothing.
 */
package app.profile2

import app.callback.ObjectCallback
import com.torritra.models.profile.ExhibitorItem

class BookmarkEventListener(
    private val owner: BookmarksBoothTabFragment,
    private val item: ExhibitorItem
) : ObjectCallback {

    override fun onValueReceived(value: Any?) {
        when (value) {
            "BOOKMARK_ADDED" -> {
                owner.updateItemBookmark(item, true)
            }

            "BOOKMARK_REMOVED" -> {
                owner.updateItemBookmark(item, false)
            }
        }
    }
}
