/*
 * Applies the result of a session register, unregister or remove action to the meetings fragment's
 * list. An error response is shown to the user. Otherwise the agenda at the fragment's
 * clickedPosition gets the returned status, and is then either removed from both the fragment list
 * and the adapter items or passed to the adapter by position, and a toast follows. The fragment
 * has to set clickAction and clickedPosition before this result is handled, since both are read
 * here.
 */
package app.schedule

import adapters.i
import adapters.m
import android.view.ViewGroup
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.request.SessionClickInteractionResponse
import app.util2.AppHelper

class SessionClickCallback(private val fragment: MeetingsFragment) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        val it = p as CommonResponse<*>?
        if (it != null) {
            if (it.error != null) {
                AppHelper.showError(
                    fragment.requireActivity(),
                    it.error,
                    it.error?.message.toString()
                )
            } else {
                // Any exception, such as an out-of-range clickedPosition, is only printed, which
                // leaves the later steps of the update undone.
                try {
                    // Other actions leave is_registered unchanged.
                    when (fragment.clickAction) {
                        SessionInteractionClickAction.REGISTER -> {
                            fragment.agendas[fragment.clickedPosition]?.run {
                                is_registered = "YES"
                            }
                        }
                        SessionInteractionClickAction.UNREGISTER -> {
                            fragment.agendas[fragment.clickedPosition]?.run {
                                is_registered = "NO"
                            }
                        }
                    }

                    // This runs for every action, so a removed session still gets its status set
                    // just before it is taken out of the list.
                    fragment.agendas[fragment.clickedPosition]?.run {
                        registration_status =
                            (it.success?.data as SessionClickInteractionResponse?)?.status
                    }
                    if (fragment.clickAction == SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE) {
                        fragment.agendas.removeAt(fragment.clickedPosition)
                        fragment.sessionAdapter?.run {
                            val position = fragment.clickedPosition
                            items.removeAt(position)
                            m(position)
                        }
                        fragment.refreshList()
                    } else {
                        fragment.sessionAdapter?.i(fragment.clickedPosition)
                    }
                    // The toast shows the success message.
                    if (it.success?.data as SessionClickInteractionResponse? != null) {
                        val activity = fragment.requireActivity()
                        AppHelper.showToastDefault(
                            activity,
                            it.success?.message ?: "",
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } catch (e: Exception) {
                    println("Session List exception ${e.message}")
                }
            }
        }
    }
}
