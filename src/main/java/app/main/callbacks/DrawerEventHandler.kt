/*
 * Handles a tap on an event in the navigation drawer, and always closes the drawer first. If the
 * tapped event differs from the current one, it builds a switch-event confirmation dialog and
 * stores it on the activity. It then shows the dialog and attaches an EventSwitchCallback that
 * carries the logged-in users map forward. Tapping the current event only closes the drawer.
 */
package app.main.callbacks

import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import com.torritra.geckocon24.R
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity
import config.EventConfig
import app.chat.conversation.YesNoBottomSheetDialog
import app.ui.SwitchEventAlertDialog

class DrawerEventHandler(
    val activity: MainActivity,
    val loggedInUsers: HashMap<Int, LoggedInUserDetails>
) : Function1<EventListItem, Unit> {
    override fun invoke(eventList: EventListItem) {
        val drawerLayout = activity.binding.drawerLayout
        val gravity: Int = GravityCompat.START
        // Throws IllegalArgumentException when no drawer has this gravity
        drawerLayout.closeDrawer(gravity)

        // Ids are compared as given, so a null tapped id counts as a different event unless the
        // current id is null too.
        val isSameEvent = eventList.id == EventConfig.currentEventId()

        if (!isSameEvent) {
            // A missing event name is shown as empty text, and a missing id is passed to the
            // dialog as 0.
            activity.switchEventDialog = SwitchEventAlertDialog.SwitchEventAlertFactory.newInstance(
                activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT),
                activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO),
                eventList.name ?: "",
                activity.resources.getString(R.string.SWITCH_),
                activity.resources.getString(R.string.CANCEL),
                eventList.id ?: 0
            )

            (activity.hostActivity as FragmentActivity).let {
                // The host activity must be a FragmentActivity for this cast to succeed, and the
                // dialog is shown through its fragment manager.
                activity.switchEventDialog?.show(
                    it.supportFragmentManager, YesNoBottomSheetDialog.TAG
                )
            }

            // The dialog is kept on the activity so that EventSwitchCallback can later dismiss it
            // through activity.switchEventDialog.
            activity.switchEventDialog?.listener = EventSwitchCallback(activity, loggedInUsers)
        }
    }
}
