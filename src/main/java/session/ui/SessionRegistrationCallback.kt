/*
 * Applies the result of a register or unregister action to the session the fragment selected.
 * Errors are shown to the user. Otherwise the item at selectedGroupPosition and
 * selectedItemPosition gets its is_registered and registration_status updated, its group row is
 * refreshed, and the success message is shown as a toast. The fragment must set clickAction and
 * both positions before the request, because this callback reads them only when the response
 * arrives.
 */
package session.ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.request.SessionClickInteractionResponse

class SessionRegistrationCallback(
    private val fragment: AllSessionsBottomSheetFragment
) : Function1<CommonResponse<*>?, Unit> {
    override fun invoke(response: CommonResponse<*>?) {
        if (response != null) {
            try {
                if (response.error != null) {
                    AppHelper.instance.showError(
                        fragment.requireActivity(),
                        response.error,
                        response.error.message.toString()
                    )
                } else {
                    // is_registered is a string flag set to YES or NO by action, and any other
                    // action leaves it unchanged.
                    if (fragment.clickAction == SessionInteractionClickAction.REGISTER) {
                        fragment.agendaList?.get(fragment.selectedGroupPosition)?.agendaList
                            ?.get(fragment.selectedItemPosition)?.is_registered = "YES"
                    } else if (fragment.clickAction == SessionInteractionClickAction.UNREGISTER) {
                        fragment.agendaList?.get(fragment.selectedGroupPosition)?.agendaList
                            ?.get(fragment.selectedItemPosition)?.is_registered = "NO"
                    }

                    // status comes from the success payload and is null when success is absent.
                    fragment.agendaList?.get(fragment.selectedGroupPosition)?.agendaList
                        ?.get(fragment.selectedItemPosition)
                        ?.registration_status = if (response.success != null) (response.success?.data as SessionClickInteractionResponse?)?.status else null
                    // Only the group row is notified, because the item sits inside that group's
                    // nested agendaList.
                    fragment.adapter?.notifyItemChanged(fragment.selectedGroupPosition)

                    // The toast shows the success message.
                    if (response.success != null && response.success?.data as SessionClickInteractionResponse? != null) {
                        AppHelper.instance.showToastMessage(
                            fragment.requireActivity(),
                            response.success?.message ?: "",
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
