/*
 * Applies the result of a register or unregister tap to the session list held by
 * SessionListFragment. Before the request, the fragment records the tapped row, the child index
 * inside that row's agenda list and the click action. This handler reads those fields when the
 * response arrives, so they must still describe the same tap. An error is shown and leaves the
 * list unchanged; otherwise the matching child is flagged and its row is redrawn.
 */
package session.ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.request.SessionClickInteractionResponse

class SessionRegisterHandler(
    private val sessionFragment: SessionListFragment
) : Function1<CommonResponse<SessionClickInteractionResponse>?, Unit> {

    override fun invoke(result: CommonResponse<SessionClickInteractionResponse>?) {
        result?.let {
            if (it.error != null) {
                it.error?.let { error ->
                    AppHelper.showError(
                        sessionFragment.requireActivity(),
                        error,
                        error.message.toString()
                    )
                }
            } else {
                try {

                    // Row index into allAgendaItems and child index into that row's agendaList:
                    // for example, 2 and 0 mean the first session of the third row.
                    val clickedIndex = sessionFragment.clickedPosition
                    val agendaIndex = sessionFragment.clickedChildIndex
                    val isRegisterClicked =
                        sessionFragment.clickAction == SessionInteractionClickAction.REGISTER
                    val isUnregisterClicked =
                        sessionFragment.clickAction == SessionInteractionClickAction.UNREGISTER

                    if (isRegisterClicked) {
                        sessionFragment.allAgendaItems?.get(clickedIndex)?.agendaList?.get(
                            agendaIndex
                        )
                            ?.set_registered("YES")

                        // The stored status comes from the response data, and is null when the
                        // success body or its data is absent.
                        sessionFragment.allAgendaItems?.get(clickedIndex)?.agendaList?.get(
                            agendaIndex
                        )?.setRegistration_status(it.success?.data?.status)
                    } else if (isUnregisterClicked) {
                        sessionFragment.allAgendaItems?.get(clickedIndex)?.agendaList?.get(
                            agendaIndex
                        )
                            ?.set_registered("NO")
                        sessionFragment.allAgendaItems?.get(clickedIndex)?.agendaList?.get(
                            agendaIndex
                        )?.setRegistration_status(it.success?.data?.status)
                    }


                    // Redraws the whole outer row, because the changed session lives inside that
                    // row's agendaList.
                    sessionFragment.sessionAdapter?.notifyItemChanged(clickedIndex)


                    if (it.success?.data != null) {
                        AppHelper.showToastDefault(
                            sessionFragment.requireActivity(),
                            "${it.error?.message ?: ""}",
                            sessionFragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } catch (e: Exception) {
                    // A row index outside allAgendaItems makes ArrayList.get throw and lands here;
                    // it is only printed.
                    println("Session List exception ${e.message}")
                }
            }

        }
    }
}
