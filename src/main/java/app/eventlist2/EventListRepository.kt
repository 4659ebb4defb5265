package app.eventlist2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import il.k_2

/**
 * Remote fetch of the event list plus local storage of event items.
 */
interface EventListRepository {
    fun fetchEventList(request: Request<EventListRequest>): k_2<CommonResponse<EventListResponse>>
    fun replaceEventItems(items: List<EventListItem>)
    /**
     * The saved events of the given ids (the dao names this read insertEvents).
     */
    fun storeEventItems(ids: ArrayList<Int>): k_2<List<EventListItem>>
    fun getEventItem(id: Int): k_2<EventListItem>
}
