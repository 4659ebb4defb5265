/*
 * Wraps the dates request in a Payload and a Request, fetches the schedule dates, and stores the
 * response body in datesResponse. Exceptions are not caught here.
 */
package app.coroutines

import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.myschedule.viewmodel.DatesViewModel

suspend fun boundDatesListCoroutine(request: DatesApiRequest, model: DatesViewModel) {
    val listRequest = Request(Payload(request))
    val e = model.datesRepo.api.fetchMyScheduleDates(listRequest)
    model.datesResponse.value = e.body()
}
