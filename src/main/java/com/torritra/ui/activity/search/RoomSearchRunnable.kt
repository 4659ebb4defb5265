/*
 * Starts a room search for one query. It sets the page to 1, shows only the room section with a
 * room shimmer placeholder, and hands the query to loadRooms.
 */
package com.torritra.ui.activity.search

import android.view.View
import com.torritra.geckocon24.R

class RoomSearchRunnable(
    private val activity: SearchActivity,
    private val sequence: CharSequence
) : Runnable {
    override fun run() {
        activity.currentPage = 1
        activity.lastQuery = sequence.toString()
        activity.binding.exhibitorLayout.visibility = View.GONE
        activity.binding.attendeeLayout.visibility = View.GONE
        activity.binding.speakerLayout.visibility = View.GONE
        activity.binding.sessionLayout.visibility = View.GONE
        activity.binding.loungeLayout.visibility = View.GONE
        activity.binding.roomLayout.visibility = View.VISIBLE
        activity.binding.noDataLayout.visibility = View.GONE
        activity.binding.shimmerSecond.setDemoLayoutReference(R.layout.layout_room_shimmer)
        activity.binding.shimmerSecond.showShimmerAdapter()
        // Earlier room work is dropped and isRoomObserved is cleared before loadRooms runs with
        // the new query.
        activity.roomViewModel.clearDisposables()
        activity.isRoomObserved = false
        activity.loadRooms(activity.lastQuery)
    }
}
