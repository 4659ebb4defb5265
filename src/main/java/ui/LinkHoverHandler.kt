/*
 * Routes a tapped link in group chat to EntityHoverHandler, based on the link block's meta.c
 * value. For AGENDA, ROOM and LOUNGE links, the activity's tab name is looked up first; a null or
 * empty name shows a not-accessible dialog, and otherwise the link is handed to handleEntityHover.
 * Any other value falls through to handleEntityHoverFromFragment, which skips the tab check. Two
 * private extensions at the end adapt that last call.
 */
package ui

import com.torritra.ui.activity.BaseActivity
import app.util2.EntityHoverHandler
import com.torritra.geckocon24.R
import com.torritra.models.tagging.EntityHoverResponse
import java.util.Locale

class LinkHoverHandler(private val fragment: GroupChatFragment) : (EntityHoverResponse?) -> Unit {
    override fun invoke(res: EntityHoverResponse?) {
        // A null response does nothing.
        res?.let {
            // Nothing happens unless the host activity is a BaseActivity, since
            // getTabNameOrDefault is only reachable through that type.
            if (fragment.requireActivity() is BaseActivity<*>) {
                // meta.c is null when the block or its meta is missing; a null value matches none
                // of the three names and ends in the final else branch.
                val ctx = it.linkItem.block?.meta?.c
                if (ctx == "AGENDA") {
                    // A null or empty tab name here is read as the module being unavailable, so
                    // the dialog is shown instead of opening the link.
                    val tab = (fragment.requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA")
                    if (tab.isNullOrEmpty()) {
                        EntityHoverHandler.showNotAccessibleDialog(
                            fragment.requireActivity(),
                            "AGENDA",
                            fragment.getString(R.string.SESSION_NOT_ACCESSIBLE)
                        )
                    } else {
                        // Each handleEntityHover call receives the lowercased fragment source and
                        // GroupChatFragment's module id for the fragment.
                        EntityHoverHandler.handleEntityHover(
                            fragment.requireActivity(),
                            it,
                            fragment.source.lowercase(Locale.getDefault()),
                            GroupChatFragment.getSourceModuleId(fragment)
                        )
                    }
                } else if (it.linkItem.block?.meta?.c == "ROOM") {
                    // The ROOM link type is looked up under the "ROOMS" tab key, while the dialog
                    // below is labelled "ROOM".
                    val tab = (fragment.requireActivity() as BaseActivity<*>).getTabNameOrDefault("ROOMS")
                    if (tab.isNullOrEmpty()) {
                        EntityHoverHandler.showNotAccessibleDialog(
                            fragment.requireActivity(),
                            "ROOM",
                            fragment.getString(R.string.ROOM_NOT_ACCESSIBLE)
                        )
                    } else {
                        EntityHoverHandler.handleEntityHover(
                            fragment.requireActivity(),
                            it,
                            fragment.source.lowercase(Locale.getDefault()),
                            GroupChatFragment.getSourceModuleId(fragment)
                        )
                    }
                } else if (it.linkItem.block?.meta?.c == "LOUNGE") {
                    val tab = (fragment.requireActivity() as BaseActivity<*>).getTabNameOrDefault("LOUNGE")
                    if (tab.isNullOrEmpty()) {
                        EntityHoverHandler.showNotAccessibleDialog(
                            fragment.requireActivity(),
                            "LOUNGE",
                            fragment.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                        )
                    } else {
                        EntityHoverHandler.handleEntityHover(
                            fragment.requireActivity(),
                            it,
                            fragment.source.lowercase(Locale.getDefault()),
                            GroupChatFragment.getSourceModuleId(fragment)
                        )
                    }
                } else {
                    // Any other link type, including a null one, goes here with no tab check and
                    // no source module id.
                    EntityHoverHandler.handleEntityHoverFromFragment(
                        EntityHoverHandler.getInstance(),
                        fragment.requireActivity(),
                        it,
                        fragment.source.lowercase(Locale.getDefault())
                    )
                }
            }
        }
    }
}

/**
 * Returns the receiver itself, so EntityHoverHandler.getInstance() gives back the same
 * EntityHoverHandler reference.
 */
private fun EntityHoverHandler.getInstance() = this
/**
 * Ignores its receiver and forwards to the three-argument handleEntityHoverFromFragment on
 * handler.
 */
private fun EntityHoverHandler.handleEntityHoverFromFragment(
    handler: EntityHoverHandler,
    activity: androidx.fragment.app.FragmentActivity,
    response: EntityHoverResponse,
    from: String
) = handler.handleEntityHoverFromFragment(activity, response, from)
