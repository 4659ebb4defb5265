/*
 * Answers the switch-event dialog. Confirming dismisses the dialog and saves the logged-in user
 * for the chosen event id. Cancelling only dismisses the dialog held on the activity.
 */
package app.main.callbacks

import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity
import app.ui.SwitchEventAlertDialog

class EventSwitchCallback(val activity: MainActivity, val loggedInUsers: HashMap<Int, LoggedInUserDetails>) :
    SwitchEventAlertDialog.AlertActionListener {
    override fun onPositiveClick(eventId: Int) {
        activity.dismissSwitchDialog()
        activity.saveLoggedInUser(eventId, loggedInUsers, activity)
    }

    override fun onNegativeClick() {
        activity.switchEventDialog?.dismiss()
    }
}
