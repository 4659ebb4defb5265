/*
 * Mirrors each onBookmarkChanged value from ExhibitorBoothViewMoreDialog's listener onto the held
 * item's isBookmark flag, unchanged.
 */
package belvavia

import app.belvavia.ExhibitorBoothViewMoreDialog
import com.torritra.models.dorteRex.ExhibitorsItem

class BookmarkStateListener(val item: ExhibitorsItem) : ExhibitorBoothViewMoreDialog.OnBookmarkChangedListener {
    override fun onBookmarkChanged(value: Boolean) {
        item.isBookmark = value
    }
}
