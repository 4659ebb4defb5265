/*
 * Handles a direct item selection by showing the progress bar, storing the item as the activity's
 * selected event, then requesting its state with the current network availability.
 */
package app.eventlist

import android.view.View
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import network.NetworkUtils

class EventItemSelectHandler(
    private val activity: EventListActivity
) : (EventListItem) -> Unit {

    /**
     * This is the same flow as the NAVIGATE_TO_NEXT click, for selecting an item directly.
     */
    override fun invoke(item: EventListItem) {
        with(activity) {
            binding.progressBar.visibility = View.VISIBLE
            selectedEvent = item

            // A null item id returns before the request is sent, so the progress bar stays
            // visible.
            requestStateCall(
                activity,
                NetworkUtils.isNetworkAvailable(activity),
                item.id?.toInt() ?: return,
                cameFrom = "EventListActivity"
            )
        }
    }
}
