/*
 * Acts on the switch-event confirmation dialog. Confirming saves the chosen user for the selected
 * event, and cancelling closes both the dialog and the activity.
 */
package app.listeners2

import android.content.Intent
import android.os.Build
import app.ui.SwitchEventAlertDialog
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity

class ViewAllExitDialogListener(
    private val activity: ViewAllNavigationActivity,
    private val userDetailsMap: HashMap<Int, LoggedInUserDetails>
) :
    SwitchEventAlertDialog.AlertActionListener {

    override fun onPositiveClick(clickIndex: Int) {
        // Only on Android 8.0 and newer, a broadcast with control type FINISH_PIP is sent before
        // the save.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = "pip_video_control"
            intent.putExtra("control_type", "FINISH_PIP")
            activity.sendBroadcast(intent)
        }
        // clickIndex is passed through unchanged together with the map checked before the dialog
        // was shown.
        activity.saveLoggedInUser(
            clickIndex, userDetailsMap, activity
        )
    }

    override fun onNegativeClick() {
        // pendingMessage is the dialog stored by EventSwitchHandler, and it is dismissed before
        // the activity finishes.
        activity.pendingMessage?.dismiss()
        activity.finish()
    }

}
