package app.coroutines

import androidx.lifecycle.s_2
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.myschedule.viewmodel.DatesViewModel

/**
 * Wraps the dates request in a Payload, then a Request envelope, before sending.
 */
suspend fun boundDatesListCoroutine(request: DatesApiRequest, model: DatesViewModel) {
    val listRequest = Request(Payload(request))
    val e = model.datesRepo.service.api.getDatesList(listRequest)
    (model.datesResponse as s_2<Any?>).k(e.b)
}
