package adapters

import app.ui.PeopleProfileBottomSheet
import app.ui.setBookmark

/** The name the attendee rows' click handler gives this listener. */
typealias AttendeeProfileCallback = BookmarkChangeListener

class BookmarkChangeListener(private val adapter: AttendeeAdapter) : PeopleProfileBottomSheet.ItemActionListener {

    /**
     * Stores the new bookmark state on the attendee at this position, then hands the position to
     * the adapter.
     */
    override fun onAction(position: Int, bookmark: Boolean) {
        adapter.attendees[position].setBookmark(bookmark)
        adapter.i(position)
    }
}
