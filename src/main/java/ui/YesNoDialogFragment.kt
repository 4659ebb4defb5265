/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * fragment arguments. onCreateDialog inflates the layout, binds the strings and colors the two
 * buttons. onResume makes the window full-width with a transparent background. A click on either
 * button reports to listener and then dismisses the dialog.
 */
package ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callback.LoadCallback
import app.databinding.FourTextBinding
import app.dialog2.DialogFragmentWithCallback
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import util.ListUtils

class YesNoDialogFragment : DialogFragmentWithCallback(YesNoDialogFragment::class.java.simpleName), View.OnClickListener {

    lateinit var commonDialog: Dialog
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private lateinit var layoutDialogBinding: FourTextBinding
    /**
     * May stay null, in which case a click only dismisses the dialog.
     */
    var listener: LoadCallback? = null

    companion object {
        private const val DEFAULT_ID = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        commonDialog = super.onCreateDialog(savedInstanceState)
        layoutDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.common_yes_no_dialog,
                null,
                false
            )
        commonDialog.setContentView(layoutDialogBinding.root)

        // Without arguments the text fields stay null. A missing key becomes an empty string.
        arguments?.let {
            title = it.getString("dialog_title").orEmpty()
            message = it.getString("dialog_message").orEmpty()
            positiveText = it.getString("dialog_positive_button_text").orEmpty()
            negativeText = it.getString("dialog_negative_button_text").orEmpty()
        }

        // The view names do not match their roles here: footerText shows the title, titleText the
        // message, subtitleText the negative label and detailText the positive label. Only the
        // last two receive clicks.
        layoutDialogBinding.run {
            footerText.text = title
            titleText.text = message
            subtitleText.text = negativeText
            subtitleText.setOnClickListener(this@YesNoDialogFragment)
            detailText.text = positiveText
            detailText.setOnClickListener(this@YesNoDialogFragment)
        }

        // The negative button is filled with the primary color, and the positive button with the
        // theme color named by ACCENT_COLOR.
        HelperFunctionality.setBackgroundColor(
            layoutDialogBinding.subtitleText,
            HDSThemeColorHelper.getPrimaryColor(requireContext())
        )
        HelperFunctionality.setBackgroundColor(
            layoutDialogBinding.detailText,
            HDSThemeColorHelper.getThemeColor(requireContext(), requireContext().getString(R.string.ACCENT_COLOR))
        )

        return commonDialog
    }

    override fun onResume() {
        super.onResume()
        // commonDialog is set in onCreateDialog before onResume runs. If the dialog has no window,
        // the sizing is skipped.
        val window = commonDialog.window ?: return
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        // A transparent window background leaves only the inflated layout visible, at full width
        // and content height.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ListUtils.setupDialog(this)

    }

    override fun onClick(view: View?) {
        // tvNegativeButton calls onComplete and tvPositiveButton calls onDismiss2, each followed
        // by dismiss. Clicks from any other id are ignored and leave the dialog open.
        when (view?.id) {
            R.id.tvNegativeButton -> {
                listener?.onComplete()
                dismiss()
            }
            R.id.tvPositiveButton -> {
                listener?.onDismiss2()
                dismiss()
            }
        }
    }
}
