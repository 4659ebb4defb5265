/*
 * Shows a bottom-sheet dialog with a title, two messages and two buttons, and reports the user's
 * choice to an AlertActionListener. SwitchEventAlertFactory packs the texts and event id into the
 * fragment arguments. onCreateDialog reads them back, inflates the layout, sizes the sheet and
 * wires both buttons to onClick, which calls the listener. The caller must set the listener, since
 * nothing here assigns it.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.sheet.InteractionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R

class SwitchEventAlertDialog : InteractionBottomSheet(SwitchEventAlertDialog::class.java.simpleName),
    View.OnClickListener {

    companion object {
        const val UNSET: Int = 0
    }

    var dialogTitle: String = ""
    var message: String = ""
    var secondaryMessage: String = ""
    var positiveButtonText: String = ""
    var negativeButtonText: String = ""
    /**
     * Stays null only when the dialog has no arguments; otherwise it is read with getInt, which
     * yields 0 for a missing key.
     */
    var eventId: Int? = null

    var listener: AlertActionListener? = null

    lateinit var binding: app.databinding.RoundedDialogBindingBase
    lateinit var bottomSheet: BottomSheetDialog

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.tvNegativeButton -> listener?.onNegativeClick()
            R.id.tvPositiveButton -> {
                // Copying the mutable property into a local lets the null check smart-cast it; a
                // null id makes the positive button do nothing.
                val eventId = this.eventId
                if (eventId != null) {
                    listener?.onPositiveClick(eventId)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass returns any other Dialog type.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated without a parent; setContentView below attaches the root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_switch_event_alert_bottom_sheet,
            null,
            false
        )

        arguments?.let {
            // Missing string keys fall back to an empty string, the same as the field defaults.
            dialogTitle = it.getString("dialog_title", "")
            secondaryMessage = it.getString("dialog_secondary_message", "")
            message = it.getString("dialog_message", "")
            positiveButtonText = it.getString("dialog_positive_button_text", "")
            negativeButtonText = it.getString("dialog_negative_button_text", "")
            eventId = it.getInt("event_id")
        }

        bottomSheet.setContentView(binding.root)
        // Must follow setContentView, because the root's parent is the sheet container only after
        // it is attached.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // Two thirds of the screen height
        bottomSheetBehavior.peekHeight =
            Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        // The peek height above uses whole-display metrics and integer division, so a 2000-pixel
        // screen gives 2000 - 666 = 1334 pixels; collapsed opens the sheet at that height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.tvTitle.text = dialogTitle
        binding.tvSubTitle.text = message
        binding.tvNegativeButton.text = negativeButtonText
        binding.tvDescription.text = secondaryMessage
        binding.tvNegativeButton.setOnClickListener(this@SwitchEventAlertDialog)
        binding.tvPositiveButton.text = positiveButtonText
        binding.tvPositiveButton.setOnClickListener(this@SwitchEventAlertDialog)
        binding.tvPositiveButton.applyEnabledState(true)

        return bottomSheet
    }

    object SwitchEventAlertFactory {

        fun newInstance(
            dialogTitle: String,
            secondaryMessage: String,
            message: String,
            positiveBtnText: String,
            negativeBtnText: String,
            eventId: Int,
        ): SwitchEventAlertDialog {
            // Keys must match the ones onCreateDialog reads; arguments are kept when the fragment
            // is recreated, unlike the plain fields.
            val args = Bundle()
            args.putString("dialog_title", dialogTitle)
            args.putString("dialog_secondary_message", secondaryMessage)
            args.putString("dialog_message", message)
            args.putString("dialog_positive_button_text", positiveBtnText)
            args.putString("dialog_negative_button_text", negativeBtnText)
            args.putInt("event_id", eventId)

            val alertDialog = SwitchEventAlertDialog()
            alertDialog.arguments = args

            return alertDialog
        }
    }

    interface AlertActionListener {
        fun onPositiveClick(eventId: Int)

        fun onNegativeClick()
    }
}
