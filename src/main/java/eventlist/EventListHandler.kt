/*
 * Callback that stores a received list in eventListItems; the cast is unchecked, so a wrong
 * element type fails only when read.
 */
package eventlist

import com.torritra.models.event_list.EventListItem
import com.torritra.viewmodels.event_list.EventListViewModel

class EventListHandler(private val viewModel: EventListViewModel):Function1<List<*>,Unit> {
    override fun invoke(items: List<*>) {
         @Suppress("UNCHECKED_CAST")
         viewModel.eventListItems.value = items as List<EventListItem>
    }

}
