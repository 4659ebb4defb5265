package app.feed

import app.util2.EntityHoverHandler
import com.torritra.geckocon24.R
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Entity hover access control handling
 * Validates tab access before opening the tagged entity
 */
class EntityHoverResponseHandler(private val activity: FeedDetailActivity) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // A null response does nothing.
        val response = p1 as EntityHoverResponse?
        response?.let {
            // Only AGENDA, ROOM and LOUNGE contexts are gated; every other context navigates
            // directly.
            if (it.linkItem.block?.meta?.c == "AGENDA") {
                // Check if AGENDA tab is hidden
                val agendaTabName = activity.getTabNameOrDefault("AGENDA")
                // An empty tab name means the tab is hidden, so a dialog is shown instead of
                // navigating.
                if (agendaTabName.isEmpty()) {
                    // Popup for hidden AGENDA tab
                    val message = activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
                    EntityHoverHandler.showNotAccessibleDialog(activity, "AGENDA", message)
                } else {
                    // AGENDA tab is visible, proceed with navigation
                    EntityHoverHandler.handleEntityHoverFromFragment(activity, it, activity.lastMentionSource)
                }
            } else if (it.linkItem.block?.meta?.c == "ROOM") {
                // Check if ROOMS tab is hidden
                val roomTabName = activity.getTabNameOrDefault("ROOMS")
                if (roomTabName.isEmpty()) {
                    // Popup for hidden ROOMS tab
                    val message = activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
                    EntityHoverHandler.showNotAccessibleDialog(activity, "ROOM", message)
                } else {
                    // ROOMS tab is visible, proceed with navigation
                    EntityHoverHandler.handleEntityHoverFromFragment(activity, it, activity.lastMentionSource)
                }
            } else if (it.linkItem.block?.meta?.c == "LOUNGE") {
                // Check if LOUNGE tab is hidden
                val loungeTabName = activity.getTabNameOrDefault("LOUNGE")
                if (loungeTabName.isEmpty()) {
                    // Popup for hidden LOUNGE tab
                    val message = activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                    EntityHoverHandler.showNotAccessibleDialog(activity, "LOUNGE", message)
                } else {
                    // LOUNGE tab is visible, proceed with navigation
                    EntityHoverHandler.handleEntityHoverFromFragment(activity, it, activity.lastMentionSource)
                }
            } else {
                EntityHoverHandler.handleEntityHoverFromFragment(activity, it, activity.lastMentionSource)
            }
        }
    }
}
