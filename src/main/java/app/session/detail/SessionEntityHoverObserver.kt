/*
 * Reacts to an entity-hover response; a null response is ignored, and the category in the block
 * meta decides the path. Agenda, room and lounge links first read the activity's access level for
 * their module and show a not-accessible dialog when it is empty. Otherwise, and for every other
 * category, EntityHoverHandler handles the link using the lowercased session title and the agenda
 * id.
 */
package app.session.detail

import app.util2.EntityHoverHandler
import com.torritra.geckocon24.R
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.Locale

class SessionEntityHoverObserver(
    private val activity: SessionDetailActivity
) : (EntityHoverResponse?) -> Unit {

    override fun invoke(response: EntityHoverResponse?) {
        if (response == null) return

        // At most one of these flags is true, since each compares the same category with a
        // different string. A null block or meta makes all three false and leads to the else
        // branch.
        val isAgenda = response.linkItem.block?.meta?.c == "AGENDA"
        val isRoom = response.linkItem.block?.meta?.c == "ROOM"
        val isLounge = response.linkItem.block?.meta?.c == "LOUNGE"

        when {
            isAgenda -> {
                // An empty access level leads to the not-accessible dialog instead of the hover
                // handling.
                val accessLevel = activity.getAccessLevel("AGENDA")
                if (accessLevel.isEmpty()) {
                    EntityHoverHandler.showNotAccessibleDialog(
                        activity,
                        "AGENDA",
                        activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
                    )
                } else {
                    // A null agendaId becomes an empty string, and the title is lowercased with
                    // the device's default locale.
                    EntityHoverHandler.handleEntityHover(
                        activity,
                        response,
                        activity.sessionTitle.lowercase(Locale.getDefault()),
                        activity.agendaId ?: ""
                    )
                }
            }

            isRoom -> {
                // The access key here is ROOMS, while the dialog below is given ROOM.
                val accessLevel = activity.getAccessLevel("ROOMS")
                if (accessLevel.isEmpty()) {
                    EntityHoverHandler.showNotAccessibleDialog(
                        activity,
                        "ROOM",
                        activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
                    )
                } else {
                    EntityHoverHandler.handleEntityHover(
                        activity,
                        response,
                        activity.sessionTitle.lowercase(Locale.getDefault()),
                        activity.agendaId ?: ""
                    )
                }
            }

            isLounge -> {
                val accessLevel = activity.getAccessLevel("LOUNGE")
                if (accessLevel.isEmpty()) {
                    EntityHoverHandler.showNotAccessibleDialog(
                        activity,
                        "LOUNGE",
                        activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                    )
                } else {
                    EntityHoverHandler.handleEntityHover(
                        activity,
                        response,
                        activity.sessionTitle.lowercase(Locale.getDefault()),
                        activity.agendaId ?: ""
                    )
                }
            }

            else -> {
                // Unknown or missing categories go straight to hover handling without any access
                // check.
                EntityHoverHandler.handleEntityHover(
                    activity,
                    response,
                    activity.sessionTitle.lowercase(Locale.getDefault()),
                    activity.agendaId ?: ""
                )
            }
        }
    }
}
