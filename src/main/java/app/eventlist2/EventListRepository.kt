/*
 * Declares the event list data source, where one call fetches events from the network as a Single
 * and the others store events locally and read saved events back by id.
 */
package app.eventlist2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Single

interface EventListRepository {
    fun fetchEventList(request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>>
    fun replaceEventItems(items: List<EventListItem>)
    /**
     * The saved events of the given ids.
     */
    fun getEventItems(ids: ArrayList<Int>): Single<List<EventListItem>>
    /**
     * Single-id counterpart of getEventItems.
     */
    fun getEventItem(id: Int): Single<EventListItem>
}
