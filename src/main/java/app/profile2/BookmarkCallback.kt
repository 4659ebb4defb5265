/*
 * Passes a bookmark result for one speaker on to the fragment's bookmark list, with true for the
 * added marker and false for the removed one.
 */
package app.profile2

import app.callback.ObjectCallback
import com.torritra.models.profile.SpeakerItem

class BookmarkCallback(
    private val f: BookmarksDelegateFragment,
    private val speaker: SpeakerItem,
    private val recordListType: String
) : ObjectCallback {
    override fun onValueReceived(value: Any?) {
        // Any other value, null included, is ignored.
        when (value) {
            "BOOKMARK_ADDED" -> {
                f.updateBookmarkList(null, speaker, recordListType, true)
            }
            "BOOKMARK_REMOVED" -> {
                f.updateBookmarkList(null, speaker, recordListType, false)
            }
        }
    }
}
