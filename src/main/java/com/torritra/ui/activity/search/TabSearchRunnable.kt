/*
 * Restarts the people search for one trimmed query, choosing one of three layouts. With
 * isAllPeopleSelected set, it shows speakers and attendees together and loads both. Otherwise
 * selectedSubPage 0 shows and loads speakers only, and 1 shows and loads attendees only. Each
 * branch resets paging and loading flags, hides the session, lounge, room, exhibitor and no-data
 * sections, starts shimmer placeholders, and empties the old list before loading. Any other
 * selectedSubPage, with isAllPeopleSelected unset, changes nothing.
 */
package com.torritra.ui.activity.search

import android.view.View
import com.torritra.geckocon24.R

class TabSearchRunnable(
    private val activity: SearchActivity,
    private val sequence: CharSequence
) : Runnable {
    override fun run() {
        if (activity.isAllPeopleSelected) {
            // Speaker paging restarts at 1 and attendee paging at 0 in every branch that touches
            // them.
            activity.selectedRadioIndex = 0
            activity.speakerPage = 1
            activity.attendeePage = 0
            activity.lastQuery = sequence.toString().trim()
            activity.totalPages = 0
            activity.isLoading = false
            activity.hasNextPage = false
            // Marks the combined view as sub-page 2, a value that neither single-list branch below
            // matches.
            activity.selectedSubPage = 2
            activity.binding.attendeeLayout.visibility = View.VISIBLE
            activity.binding.speakerLayout.visibility = View.VISIBLE
            activity.binding.sessionLayout.visibility = View.GONE
            activity.binding.loungeLayout.visibility = View.GONE
            activity.binding.noDataLayout.visibility = View.GONE
            activity.binding.roomLayout.visibility = View.GONE
            activity.binding.exhibitorLayout.visibility = View.GONE
            activity.binding.speakerHeader.visibility = View.VISIBLE
            activity.binding.attendeeHeader.visibility = View.VISIBLE
            // The radio group is made visible only in this combined branch.
            activity.binding.radioGrpSelection.visibility = View.VISIBLE
            // Both View All links are shown in the combined view, while each single-list branch
            // hides its own.
            activity.binding.speakerViewAll.visibility = View.VISIBLE
            activity.binding.attendeeViewAll.visibility = View.VISIBLE
            activity.canLoadMore = true
            // The speaker list's placeholder uses the room shimmer layout and is started through
            // shimmerGrid.
            activity.binding.speakerRecyclerView.setDemoLayoutReference(R.layout.layout_room_shimmer)
            activity.binding.shimmerGrid.showShimmerAdapter()
            activity.isSpeakerObserved = false
            activity.attendeeTotalPages = 0
            activity.startPage = 1
            activity.speakers.clear()
            activity.loadSpeakers(activity.lastQuery)
            activity.binding.attendeeRecyclerView.setDemoLayoutReference(R.layout.layout_room_shimmer)
            activity.binding.shimmerRecycler.showShimmerAdapter()
            activity.isAttendeeObserved = false
            // isInitialLoad is set and isAttendeeObserved cleared before loadAttendees, as in the
            // attendee-only branch.
            activity.isInitialLoad = true
            activity.attendees.clear()
            // Resolved but not used
            activity.resources.getString(R.string.ALL)
            activity.loadAttendees(activity.lastQuery)
        } else if (activity.selectedSubPage == 0) {
            activity.selectedRadioIndex = 0
            activity.speakerPage = 1
            activity.totalPages = 0
            activity.isLoading = false
            activity.hasNextPage = false
            activity.lastQuery = sequence.toString().trim()
            activity.binding.attendeeLayout.visibility = View.GONE
            activity.binding.speakerLayout.visibility = View.VISIBLE
            activity.binding.sessionLayout.visibility = View.GONE
            activity.binding.loungeLayout.visibility = View.GONE
            activity.binding.noDataLayout.visibility = View.GONE
            activity.binding.roomLayout.visibility = View.GONE
            activity.binding.exhibitorLayout.visibility = View.GONE
            activity.binding.speakerHeader.visibility = View.VISIBLE
            activity.binding.attendeeHeader.visibility = View.GONE
            // The speaker-only view hides its View All link along with the attendee header.
            activity.binding.speakerViewAll.visibility = View.GONE
            activity.binding.speakerRecyclerView.setDemoLayoutReference(R.layout.layout_room_shimmer)
            activity.binding.shimmerGrid.showShimmerAdapter()
            activity.canLoadMore = true
            // startPage returns to 1 for the speaker load. The attendee-only path resets
            // attendeeTotalPages instead.
            activity.startPage = 1
            activity.speakers.clear()
            activity.loadSpeakers(activity.lastQuery)
        } else if (activity.selectedSubPage == 1) {
            activity.selectedRadioIndex = 0
            activity.attendeePage = 0
            activity.totalPages = 0
            activity.isLoading = false
            activity.hasNextPage = false
            activity.lastQuery = sequence.toString().trim()
            activity.binding.attendeeLayout.visibility = View.VISIBLE
            activity.binding.speakerLayout.visibility = View.GONE
            activity.binding.sessionLayout.visibility = View.GONE
            activity.binding.loungeLayout.visibility = View.GONE
            activity.binding.noDataLayout.visibility = View.GONE
            activity.binding.roomLayout.visibility = View.GONE
            activity.binding.exhibitorLayout.visibility = View.GONE
            activity.binding.speakerHeader.visibility = View.GONE
            activity.binding.attendeeHeader.visibility = View.VISIBLE
            // The attendee-only view hides its View All link along with the speaker header.
            activity.binding.attendeeViewAll.visibility = View.GONE
            activity.binding.attendeeRecyclerView.setDemoLayoutReference(R.layout.layout_room_shimmer)
            activity.binding.shimmerRecycler.showShimmerAdapter()
            activity.isAttendeeObserved = false
            activity.isInitialLoad = true
            activity.attendeeTotalPages = 0
            activity.attendees.clear()
            activity.loadAttendees(activity.lastQuery)
        }
    }
}
