/*
 * Implements StateCallApi over ApiService.fetchWebState. It builds the request itself when given
 * only an event id and passes the caller's request on otherwise.
 */
package statecall

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Single
import service.ApiService

/** Makes the state call through the app's API. */
class StateCallDataSource(private val api: ApiService) : StateCallApi {

    override fun getStateCall(eventId: Int): Single<CommonResponse<StateCallResponse>> =
        api.fetchWebState(Request(Payload(StateCallRequest(event_id = eventId))))

    @Suppress("UNCHECKED_CAST")
    override fun getUserStateCall(request: Request<Any>?): Single<CommonResponse<StateCallResponse>> =
        api.fetchWebState(request as Request<StateCallRequest>?)
}
