package app.eventlist2

import service.ApiService
import com.torritra.database.EventListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sends network calls through api.service and keeps every local read and write in dao.
 */
class EventListRepositoryImpl(
    private val api: ApiService,
    private val dao: EventListDao
) : EventListRepository {
    override fun fetchEventList(request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>> {
        return api.fetchMultipleEvents(request)
    }

    override fun replaceEventItems(items: List<EventListItem>) {
        dao.replaceEvents(items)
    }

    /**
     * Hands the ids to dao.getEvents as is; nothing is filtered or copied here.
     */
    override fun getEventItems(ids: ArrayList<Int>): Single<List<EventListItem>> {
        return dao.getEvents(ids)
    }

    /**
     * Delegates to dao.getEvent with the same id and returns its result.
     */
    override fun getEventItem(id: Int): Single<EventListItem> {
        return dao.getEvent(id)
    }

}
