package eventlist

import com.torritra.viewmodels.event_list.EventListViewModel

/**
 * Forwards the list as received; the star projection accepts any element type.
 */
class EventListHandler(private val viewModel: EventListViewModel):Function1<List<*>,Unit> {
    override fun invoke(items: List<*>) {
         viewModel.eventListItems.k(items)
    }

}
