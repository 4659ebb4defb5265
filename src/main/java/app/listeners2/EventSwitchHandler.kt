/*
 * Reacts to an event being picked in a list by deciding whether the user may switch to the event
 * given at construction. A known, different event opens a non-cancelable confirmation dialog that
 * is stored on the activity and wired to ViewAllExitDialogListener. The current event reopens the
 * default screen, and an unknown event closes the activity.
 */
package app.listeners2

import app.chat.conversation.YesNoBottomSheetDialog
import app.ui.SwitchEventAlertDialog
import com.torritra.geckocon24.R
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity
import config.EventConfig

class EventSwitchHandler(
    private val userDetailsMap: HashMap<Int, LoggedInUserDetails>?,
    private val eventId: Int,
    private val activity: ViewAllNavigationActivity,
) : (EventListItem?) -> Unit {

    override fun invoke(eventListItem: EventListItem?) {
        // A null item is ignored entirely. The item supplies only the display name, while the
        // target is always the constructor's eventId.
        if (eventListItem != null) {
            // A missing map, or no saved user for eventId, ends the activity.
            if (
                userDetailsMap != null
                && userDetailsMap.containsKey(eventId)
            ) {
                if (eventId != EventConfig.currentEventId()) {
                    // The dialog is kept in activity.pendingMessage so the exit listener can later
                    // dismiss it. A null item name shows as empty text.
                    activity.pendingMessage = SwitchEventAlertDialog.SwitchEventAlertFactory.newInstance(
                        activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT),
                        activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO),
                        eventListItem.name ?: "",
                        activity.resources.getString(R.string.SWITCH_),
                        activity.resources.getString(R.string.CANCEL),
                        eventId
                    )
                    activity.pendingMessage?.isCancelable = false
                    activity.pendingMessage?.show(
                        activity.self.supportFragmentManager,
                        YesNoBottomSheetDialog.TAG
                    )
                    // The listener is attached after show and receives the same userDetailsMap
                    // that passed the check above.
                    activity.pendingMessage?.listener = (
                        ViewAllExitDialogListener(activity, userDetailsMap)
                    )
                } else {
                    activity.openDefaultFragment()
                }
            } else {
                activity.finish()
            }
        }
    }

}
