/*
 * Fetches the live agenda for a session detail request and stores the response body in
 * filteredSessionsLiveData. Any exception is printed and swallowed, which leaves the previous
 * value in place.
 */
package sessionactions

import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.session.viewmodel.SessionViewModel

suspend fun boundSessionDetailCoroutine(
    sessionBriefcaseRequest: SessionDetailRequest,
    sessionViewModel: SessionViewModel
) {
    try {
        val request = Request(Payload(sessionBriefcaseRequest))
        val sessionDetailResponse = sessionViewModel.sessionRepo.api.fetchLiveAgenda(request)
        sessionViewModel.filteredSessionsLiveData.value = sessionDetailResponse.body()
    } catch (e: Exception) {
        println("Exception -> ${e.message}")
    }
}
