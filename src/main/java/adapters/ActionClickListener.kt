/*
 * Routes a click on a list row to an action chosen by the integer mode, casting the stored adapter
 * to the concrete type that mode expects. Mode 0 opens a speaker notes bottom sheet for the liked
 * entry at the stored position. Mode 1 reports the position through the chat adapter's unread
 * callback. Any other mode passes the event list item to that adapter's listener. The position is
 * fixed when the listener is built, so each row bind creates its own instance.
 */
package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.SpeakerNotesBottomSheet
import chat.ChatMessagesAdapter
import com.torritra.enumeration.NoteType
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter

// The mode tells which adapter this listener was created for.
class ActionClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode and adapter type disagree, so callers
                // must pair mode 0 with a LikesAdapter2.
                val likesAdapter = adapter as LikesAdapter2
                // The sheet is keyed by the liked entry's id and the ATTENDEE note type, and reads
                // the entry from likes at the captured position.
                val speakerNotesBottomSheet =
                    SpeakerNotesBottomSheet.newInstance(
                        likesAdapter.likes[position].id.toString(),
                        NoteType.ATTENDEE.toString()
                    )
                // The sheet is shown only when the activity is one of these three types; for any
                // other activity, or a null one, the click does nothing.
                when (likesAdapter.activity) {
                    is FeedDetailActivity -> {
                        speakerNotesBottomSheet.show(
                            (likesAdapter.activity as FeedDetailActivity).supportFragmentManager,
                            SpeakerNotesBottomSheet.TAG
                        )
                    }
                    is ContestNavigationActivity -> {
                        speakerNotesBottomSheet.show(
                            (likesAdapter.activity as ContestNavigationActivity).supportFragmentManager,
                            SpeakerNotesBottomSheet.TAG
                        )
                    }
                    is MainActivity -> {
                        speakerNotesBottomSheet.show(
                            (likesAdapter.activity as MainActivity).supportFragmentManager,
                            SpeakerNotesBottomSheet.TAG
                        )
                    }
                }
            }
            1 -> {
                // Mode 1 only forwards the position; the chat adapter's callback decides what
                // selecting an unread item means.
                val chatAdapter = adapter as ChatMessagesAdapter
                chatAdapter.onUnreadSelected.invoke(position)
            }
            else -> {
                val eventListAdapter = adapter as AllEventsAdapter
                // A null item list or a null entry skips the callback; an index past the end of a
                // non-null list still throws.
                eventListAdapter.items?.get(position)?.let {
                    eventListAdapter.listener.onItemClick(
                        it,
                        AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT
                    )
                }
            }
        }
    }
}
