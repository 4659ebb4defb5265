/*
 * Replaces the contents of the activity's event adapter with a new list and redraws the whole
 * list; nothing happens while the adapter is null.
 */
package app.main.callbacks

import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.main.MainActivity

class ChatListUpdateHandler(val activity: MainActivity) : Function1<List<EventListItem>, Unit> {
    override fun invoke(list: List<EventListItem>) {
        activity.eventAdapter?.let {
            it.items.clear()
            it.items.addAll(list)
            it.notifyDataSetChanged()
        }
    }
}
