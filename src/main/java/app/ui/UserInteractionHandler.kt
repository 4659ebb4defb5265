/*
 * Applies the result of a session register or unregister request to SessionDetailBottomSheet. It
 * updates the session item's registration fields and buttons, and posts a RegistrationEvent when
 * the sheet was opened from the agenda list. It shows the server's message as a top toast over the
 * sheet. The error branch only shows a toast.
 */
package app.ui

import adapters.AgendaAdapter
import android.view.Gravity
import android.view.ViewGroup
import app.models.RegistrationEvent
import app.util2.AppHelper
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import app.torritra.callbacks.CommonHelpers
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

class UserInteractionHandler(
    private val fragment: SessionDetailBottomSheet,
    private val action: String,
    private val button: HDSCustomThemeButton?,
    private val position: Int
) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // Null data fails this cast and throws; sessionItem must also be non-null for the
            // assignment below.
            val data = response.success?.data as UserInteractionResponse
            val status = if (data.status != null && data.status.isNotEmpty()) data.status else ""
            fragment.sessionItem!!.registrationStatus = status
            // Only SESSION_UNREGISTER counts as leaving; any other action marks the session
            // registered.
            if (action == "SESSION_UNREGISTER") {
                fragment.sessionItem?.isRegistred = "NO"
                fragment.updateRegistrationState(fragment.agendaInfo, button)
            } else {
                fragment.sessionItem?.isRegistred = "YES"
                fragment.updateRegistrationStatus(button, status)
            }
            // Writes the raw status back, so a null status is stored as null here; the event below
            // maps it to an empty string.
            fragment.sessionItem?.registrationStatus = data.status
            // The event is posted only when cameFrom names AgendaAdapter. It carries the row
            // position with the final status and registration flag.
            if (fragment.cameFrom.equals(AgendaAdapter::class.java.simpleName)) {
                val event = RegistrationEvent(position, fragment.sessionItem?.registrationStatus ?: "",
                    fragment.sessionItem?.isRegistred ?: "NO")
                EventBus.getDefault().post(event)
            }

            // response success message
            if (response.success?.message.isNullOrEmpty().not()) {
                // Toasts go into the sheet's own decor view for 3000 ms, so they appear above the
                // sheet; a null window makes this cast throw.
                AppHelper.showToastDefault(
                    AppHelper.instance,
                    fragment.requireActivity(),
                    "${response.success?.message}",
                    this.fragment.bottomSheet.window?.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }

            fragment.updateStreamButton(fragment.agendaInfo, button)
        } else {
            // response error message
            if (response.error?.message.isNullOrEmpty().not()) {
                // The message comes from CommonHelpers.getErrorMessage; nothing is shown when the
                // error itself has no message.
                AppHelper.showToastDefault(
                    AppHelper.instance,
                    fragment.requireActivity(),
                    CommonHelpers.getErrorMessage(response),
                    this.fragment.bottomSheet.window?.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }
        }
    }
}
