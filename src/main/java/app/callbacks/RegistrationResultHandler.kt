/*
 * Applies the answer to a session register or unregister click to the activity's state. An error
 * is shown through AppHelper. Otherwise the session at the activity's clicked slot and agenda
 * positions is marked YES or NO by click action and gets the returned status. Its slot row is then
 * redrawn, and the success message is shown in a toast.
 */
package app.callbacks

import android.view.ViewGroup
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.common.CommonResponse
import com.torritra.search.SearchScreenActivity
import com.torritra.session.model.request.SessionClickInteractionResponse
import app.util2.AppHelper

class RegistrationResultHandler(
    private val activity: SearchScreenActivity
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // A null response does nothing at all.
        val response = data as CommonResponse<*>?
        response?.let {
            it.error?.let { error ->
                AppHelper.instance.showError(
                    activity,
                    error,
                    error.message.toString()
                )
            } ?: run {
                with(activity) {
                    if (clickAction == SessionInteractionClickAction.REGISTER) {
                        // The getOrNull calls mean a position out of range leaves every session
                        // unchanged rather than throwing.
                        val slot = agendaGroups.getOrNull(clickedSessionPosition)
                        val session = slot?.agendaList?.getOrNull(clickedAgendaPosition)
                        session?.is_registered = "YES"
                    } else if (clickAction == SessionInteractionClickAction.UNREGISTER) {
                        val slot = agendaGroups.getOrNull(clickedSessionPosition)
                        val session = slot?.agendaList?.getOrNull(clickedAgendaPosition)
                        session?.is_registered = "NO"
                    }
                    // The status is copied after any click action, so a missing payload sets
                    // registration_status to null.
                    val slot = agendaGroups.getOrNull(clickedSessionPosition)
                    val session = slot?.agendaList?.getOrNull(clickedAgendaPosition)
                    session?.let { agenda ->
                        agenda.registration_status =
                            (it.success?.data as SessionClickInteractionResponse?)?.status
                    }
                    // Only the slot's row is redrawn, keyed by the slot position rather than the
                    // agenda position.
                    sessionSearchAdapter?.notifyItemChanged(clickedSessionPosition)
                    (it.success?.data as SessionClickInteractionResponse?)?.let { responseObj ->
                        val message = it.success?.message ?: ""

                        // This runs only when the payload is a SessionClickInteractionResponse,
                        // and a missing success message gives an empty toast.
                        val insideViewGroup = window.decorView as ViewGroup
                        AppHelper.showToastDefault(
                            AppHelper.instance,
                            activity,
                            message,
                            insideViewGroup,
                            3000,
                            false,
                            48
                        )
                    }
                }
            }
        }
    }
}
