/*
 * Two ways to ask for the same state response: by event id alone, or with a prepared request body
 * that may be null. Both return a Single of the common response.
 */
package statecall

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Single

/**
 * The state call (platformNew/web-state-new) as StateCallViewModel makes it: for the event alone,
 * or with the caller's request body.
 */
interface StateCallApi {
    fun getStateCall(eventId: Int): Single<CommonResponse<StateCallResponse>>

    fun getUserStateCall(request: Request<Any>?): Single<CommonResponse<StateCallResponse>>
}
