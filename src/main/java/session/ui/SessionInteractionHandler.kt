/*
 * Applies the result of a session interaction, such as register or unregister, to the session
 * details sheet. An error is shown with its message. A success with data shows any non-empty
 * message as a toast, updates the sheet's cached registration fields, redraws the sheet and tells
 * its listener. A null response, or a success without data, changes nothing.
 */
package session.ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.request.SessionClickInteractionResponse
import kotlin.jvm.internal.Lambda

class SessionInteractionHandler(
    private val fragment: SessionDetailsBottomSheet
) : Lambda<Unit>(1), Function1<CommonResponse<SessionClickInteractionResponse>?, Unit> {

    override fun invoke(response: CommonResponse<SessionClickInteractionResponse>?) {
        response?.run {
            val responseError = error
            if (responseError != null) {
                AppHelper.showError(fragment.requireActivity(), responseError, responseError.message.toString())
            } else {
                if (success?.data != null) {
                    if (success?.message.isNullOrEmpty().not()) {
                        AppHelper.showToastDefault(
                            fragment.requireActivity(),
                            success?.message ?: "",
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                    // The flag passed to the listener is false only for REMOVE_FROM_MYSCHEDULE.
                    val isMobSource =
                        fragment.apiType != SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE
                    var status: String? = fragment.sessionResponse.registrationStatus
                    var registered = fragment.sessionResponse.isRegistred
                    // REGISTER marks the session registered and keeps the old status; UNREGISTER
                    // clears the status and marks it unregistered; other actions keep both current
                    // values.
                    if (fragment.apiType == SessionInteractionClickAction.REGISTER) {
                        registered = "YES"
                    } else if (fragment.apiType == SessionInteractionClickAction.UNREGISTER) {
                        status = ""
                        registered = "NO"
                    }
                    // a status returned by the server overrides the locally derived one
                    val responseStatus = success?.data?.status
                    if (!responseStatus.isNullOrEmpty()) {
                        status = success?.data?.status
                    }
                    // The fields are written back before populateSession, so the redrawn sheet and
                    // the listener see the same values; the listener gets "NO" and "" in place of
                    // nulls.
                    fragment.sessionResponse.isRegistred = registered
                    fragment.sessionResponse.registrationStatus = status
                    fragment.populateSession()
                    fragment.listener?.onSessionAction(
                        registered ?: "NO",
                        fragment.sessionId,
                        status ?: "",
                        isMobSource,
                        fragment.listIndex
                    )
                }

            }
        }
    }
}
