/*
 * Handles both buttons of a confirm dialog the same way: the dialog is dismissed, then a short
 * toast names which button was pressed.
 */
package app.listeners2

import android.widget.Toast
import app.dialog.ConfirmDialogFragment
import com.torritra.ui.activity.ControlsCheckActivity

class DialogClickHandler(
    private val dialogFragment: ConfirmDialogFragment,
    private val activity: ControlsCheckActivity
) : ConfirmDialogFragment.DialogActionListener {
    override fun onNegativeClick() {
        // When the fragment holds no dialog, the dismissal is skipped but the toast still shows.
        dialogFragment.dialog?.dismiss()
        Toast.makeText(activity, "Negative Click", Toast.LENGTH_SHORT).show()
    }

    override fun onPositiveClick() {
        dialogFragment.dialog?.dismiss()
        Toast.makeText(activity, "Positive Click", Toast.LENGTH_SHORT).show()
    }
}
