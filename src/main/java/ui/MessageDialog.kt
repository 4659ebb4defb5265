/*
 * Dialog fragment that shows an icon, a text and a tappable button, all taken from its arguments,
 * in a content view that replaces the base dialog's layout. onCreateDialog builds that view and
 * tints the button's background. onResume then stretches the window to full width over a
 * transparent background. onClick acts only on a view whose id is tvPositiveButton: it calls
 * positiveClickListener, if one is set, and then dismisses.
 */
package ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callback.LoadCallback
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.databinding.SearchItemBinding
import app.dialog2.DialogFragmentWithCallback
import performance.logging.ListUtils

class MessageDialog : DialogFragmentWithCallback(MessageDialog::class.java.simpleName),
    View.OnClickListener {
    /**
     * Stays null only when there are no arguments, because Bundle.getInt returns 0 for a missing
     * key.
     */
    private var resourceId: Int? = null
    private var description: String? = null
    private var positiveButtonText: String? = null

    private lateinit var layoutDialogBinding: SearchItemBinding
    /**
     * Set in onCreateDialog; onResume reads it, which works because the DialogFragment lifecycle
     * creates the dialog before resuming.
     */
    private lateinit var commonDialog: Dialog

    var positiveClickListener: LoadCallback? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvPositiveButton -> {
                // The callback runs before dismiss, so it sees the dialog still showing. A null
                // listener just dismisses.
                positiveClickListener?.onDismiss2()
                dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_RESOURCE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog comes from the superclass so that its setup is kept, and only its content
        // view is replaced below.
        val superDialog = super.onCreateDialog(savedInstanceState)

        commonDialog = superDialog

        layoutDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
             R.layout.common_no_entity_found_dialog, null, false, null
        )

        commonDialog.setContentView(layoutDialogBinding.root)

        arguments?.let { args ->
            this.resourceId = args.getInt("resource_id")
            this.description = args.getString("desc")
            this.positiveButtonText = args.getString("dialog_positive_button_text")
        }

        this.resourceId?.let { layoutDialogBinding.icon.setImageResource(it) }
        // Null arguments leave these TextViews empty.
        layoutDialogBinding.titleText.text = description
        layoutDialogBinding.subtitleText.text = positiveButtonText
        layoutDialogBinding.subtitleText.setOnClickListener(this)


        requireContext()
        val buttonColor = HDSThemeColorHelper.getThemeColor(requireContext(), null, 0)
        // Tint the button background, whichever drawable type it uses
        when (val background = layoutDialogBinding.subtitleText.background) {
            is ShapeDrawable -> background.paint.color = buttonColor
            is GradientDrawable -> background.setColor(buttonColor)
            is ColorDrawable -> background.color = buttonColor
        }

        return commonDialog
    }

    override fun onResume() {
        super.onResume()
        // With no window the size and background are left unchanged.
        val window = commonDialog.window ?: return
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The attributes object is assigned back because the window applies changed layout
        // parameters through this setter.
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ListUtils.adjustDialogWindow(this)
    }

}
