/*
 * Handles the result of an entity-hover lookup for the event feed. Once the fragment is attached
 * and the result is non-null, it reads the tapped link's meta context and either opens the entity
 * or shows a not-accessible dialog. The AGENDA, ROOM and LOUNGE contexts each first ask the
 * hosting BaseActivity for the matching tab name; an empty name means that tab is unavailable, so
 * the dialog appears instead. Any other context opens the entity directly, always tagged with the
 * source "feed post".
 */
package app.eventfeed

import com.torritra.ui.activity.BaseActivity
import app.util2.EntityHoverHandler as EntityHoverNavigator
import com.torritra.geckocon24.R
import com.torritra.models.tagging.EntityHoverResponse

class EntityHoverHandler(
    private val fragment: EventFeedFragment,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // The cast accepts null, but a result of any other type throws ClassCastException here,
        // before the isAdded check.
        val response = result as EntityHoverResponse?
        if (fragment.isAdded) {
            if (response == null) {
                return
            }
            // If the host activity is not a BaseActivity, there is neither navigation nor a
            // dialog, and the result is dropped.
            if (fragment.requireActivity() is BaseActivity<*>) {
                if (response.linkItem.metaBlocks?.meta?.context == "AGENDA") {
                    if ((fragment.requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA").isEmpty()) {
                        EntityHoverNavigator.showNotAccessibleDialog(
                            fragment.requireActivity(),
                            "AGENDA",
                            fragment.getString(R.string.SESSION_NOT_ACCESSIBLE))
                    } else {
                        EntityHoverNavigator.handleEntityHoverFromFragment(fragment.requireActivity(),
                            response, "feed post") }
                } else if (response.linkItem.metaBlocks?.meta?.context == "ROOM") {
                    // The tab looked up here is "ROOMS", while the dialog below is passed "ROOM".
                    if ((fragment.requireActivity() as BaseActivity<*>).getTabNameOrDefault("ROOMS").isEmpty()) {
                        EntityHoverNavigator.showNotAccessibleDialog(
                            fragment.requireActivity(),
                            "ROOM",
                            fragment.getString(R.string.ROOM_NOT_ACCESSIBLE))
                    } else {
                        EntityHoverNavigator.handleEntityHoverFromFragment(fragment.requireActivity(),
                            response, "feed post") }
                }  else if (response.linkItem.metaBlocks?.meta?.context == "LOUNGE") {
                    if ((fragment.requireActivity() as BaseActivity<*>).getTabNameOrDefault("LOUNGE").isEmpty()) {
                        EntityHoverNavigator.showNotAccessibleDialog(fragment.requireActivity(),
                            "LOUNGE",
                            fragment.getString(R.string.LOUNGE_NOT_ACCESSIBLE))
                    } else {
                        EntityHoverNavigator.handleEntityHoverFromFragment(fragment.requireActivity(),
                            response, "feed post") }
                } else {
                    // Every other context skips the tab check, including the case where the meta
                    // block or its context is null.
                    EntityHoverNavigator.handleEntityHoverFromFragment(fragment.requireActivity(), response, "feed post")
                }
            }
        }
    }
}

/** The tapped mention's meta block (its context decides the tab it needs). */
private val com.torritra.theme.views.MentionTextView.MentionData.metaBlocks get() = block

/** The meta block's context ("c": AGENDA, ROOM, LOUNGE…). */
private val com.torritra.models.dorteRex.MetaResponse.context get() = c
