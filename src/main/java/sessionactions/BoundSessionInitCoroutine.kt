/*
 * Sends the wrapped session init request to fetchAgendaInit and stores the body in
 * sessionListAllLiveData. Unlike the detail variant, errors are not caught.
 */
package sessionactions

import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.viewmodel.SessionViewModel

suspend fun boundSessionInitCoroutine(
    sessionInitApiRequest: SessionInitApiRequest,
    sessionViewModel: SessionViewModel
) {
    val request = Request(Payload(sessionInitApiRequest))
    val sessionListResponse = sessionViewModel.sessionRepo.api.fetchAgendaInit(request)
    sessionViewModel.sessionListAllLiveData.value = sessionListResponse.body()
}
