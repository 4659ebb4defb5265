/*
 * Writes a bookmark change reported for a position back into SpeakerListAdapter's speakers and
 * rebinds that row.
 */
package adapters

import app.ui.PeopleProfileBottomSheet2

class SpeakerBookmarkListener(private val adapter: SpeakerListAdapter) :
    PeopleProfileBottomSheet2.PositionListener {

    override fun onItemChanged(position: Int, bookmarked: Boolean) {
        // Out-of-range positions are ignored; a null speaker at a valid position is left
        // unchanged, but its row is still rebound.
        if (position in adapter.speakers.indices) {
            val selectedPeople = adapter.speakers[position]
            selectedPeople?.bookmark = bookmarked
            adapter.notifyItemChanged(position)
        }
    }
}

/** The speaker's bookmark flag under the name the listener sets. */
private var com.torritra.models.people.SpeakersItem.bookmark: Boolean?
    get() = isBookmark
    set(value) { isBookmark = value }
