/*
 * Turns the item's bookmark flag on only for the value "BOOKMARK_ADDED", off for every other
 * value.
 */
package belvavia

import app.callback.ObjectCallback
import com.torritra.models.dorteRex.ExhibitorsItem

class BookmarkAddedListenerC(val item: ExhibitorsItem) : ObjectCallback {
    override fun onValueReceived(value: Any?) {
        item.isBookmark = value == "BOOKMARK_ADDED"
    }
}
