/*
 * Wraps a briefcase request in Payload and Request, awaits the file-action API call and stores the
 * response body in briefcaseLiveData. Exceptions from the call are not caught here.
 */
package sessionactions

import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.session.viewmodel.SessionViewModel

suspend fun boundFileActionCoroutine(
    briefcaseRequest: BriefcaseActionRequest,
    sessionViewModel: SessionViewModel
) {
    val request = Request(Payload(briefcaseRequest))
    val briefcaseActionModel = sessionViewModel.sessionRepo.api.performBriefcaseFileActionAsync(request)
        sessionViewModel.briefcaseLiveData.value = briefcaseActionModel.body()
}
