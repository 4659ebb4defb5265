/*
 * Routes taps on event list items by click type. The calendar type opens the device's event editor
 * prefilled with the event. The navigate type shows progress, stores the event on the activity and
 * asks the activity for that event's state. Any other type does nothing. All UI and state come
 * from the passed activity.
 */
package app.eventlist

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.torritra.geckocon24.R
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import network.NetworkUtils

class EventItemClickHandler(
    private val activity: EventListActivity
) : (EventListItem, AllEventsAdapter.ClickType) -> Unit {

    override fun invoke(selectedEvent: EventListItem, clickType: AllEventsAdapter.ClickType) {
        when (clickType) {
            AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER -> {
                // Every failure is caught and printed, but only a missing calendar app also
                // produces a toast.
                try {
                    // launches platform calendar app with data about event
                    val intent = Intent(Intent.ACTION_EDIT).apply {
                        // This MIME type with ACTION_EDIT opens a new-event editor; the extras use
                        // the CalendarContract key strings.
                        type = "vnd.android.cursor.item/event"
                        putExtra(
                            "beginTime",
                            selectedEvent.startTimeMilli
                        )
                        // The event is added as a timed, one-off entry, with times
                        // taken from startTimeMilli and endTimeMilli.
                        putExtra("allDay", false)
                        // The cast selects the String overload of putExtra, since a bare null
                        // would match several overloads and not compile.
                        putExtra(
                            "rrule",
                            null as String?
                        )
                        putExtra(
                            "endTime",
                            selectedEvent.endTimeMilli
                        )
                        putExtra(
                            "title",
                            selectedEvent.name
                        )
                    }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is ActivityNotFoundException) {
                        // in case no calendar application exists on device
                        val message = activity.getString(R.string.CALENDAR_APP_NOT_FOUND)
                        // An empty resource string suppresses the toast.
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT -> {
                // Nothing in this handler hides the progress bar again.
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.selectedEvent = selectedEvent


                // A null event id makes `?: return` exit before the call, leaving the progress bar
                // visible and selectedEvent already set.
                activity.requestStateCall(
                    activity,
                    NetworkUtils.isNetworkAvailable(activity),
                    selectedEvent.id?.toInt() ?: return,
                    cameFrom = "EventListActivity"
                )
            }

            else -> {}
        }
    }
}
