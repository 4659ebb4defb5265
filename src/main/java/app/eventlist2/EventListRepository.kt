package app.eventlist2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Completable as d
import io.reactivex.Single as k_2

/**
 * Remote fetch of the event list plus local storage of event items.
 */
interface EventListRepository {
    fun fetchEventList(request: Request<EventListRequest>): k_2<CommonResponse<EventListResponse>>
    fun replaceEventItems(items: List<EventListItem>)
    /**
     * Returns the dao's insert result typed as d.
     */
    fun storeEventItems(items: ArrayList<EventListItem>): d
    fun getEventItem(id: Int): d
}
