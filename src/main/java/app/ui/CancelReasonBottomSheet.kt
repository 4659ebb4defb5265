/*
 * Shows a bottom sheet where the user types a cancellation reason of up to 300 characters and
 * hands it to a callback. onCreate sets the dialog theme first, then onCreateDialog builds the
 * dialog, inflates the layout, attaches the bottom sheet behavior, colors the panels and wires the
 * buttons and a text watcher. The text watcher keeps a suffix on the text area showing how many
 * characters remain. Submit forwards non-empty text to fragmentBinding and always dismisses.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callback.TextCallback
import app.databinding.CancelReasonBaseBinding
import app.ui.sheet.InteractionBottomSheet
import app.util2.AppHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.ui.activity.BaseActivity

class CancelReasonBottomSheet : InteractionBottomSheet(CancelReasonBottomSheet::class.java.simpleName),
    View.OnFocusChangeListener {
    companion object {
        val tag: String = CancelReasonBottomSheet::class.java.simpleName
    }

    /**
     * Receives the typed reason on submit; when it is null, submit only closes the sheet.
     */
    var fragmentBinding: TextCallback? = null
    lateinit var layoutBottomSheetBinding: CancelReasonBaseBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog runs, for the dialog to pick up the
        // theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast needs the parent class to create a BottomSheetDialog; any other dialog type
        // throws here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_cancel_reason_bottom_sheet,
            null,
            false
        )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // The root's parent is the container the dialog wraps the content in, and it carries the
        // behavior, so this has to follow setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        var notchViewDimenY = resources.getDimension(R.dimen._10dp).toInt()

        var notchParams = layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = notchViewDimenY
        layoutBottomSheetBinding.relNotch.layoutParams = notchParams
        var i1 = Resources.getSystem().displayMetrics.heightPixels
        val height = Resources.getSystem().displayMetrics.heightPixels / 3
        val i = -1

        // A peek height of -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, which lets the behavior
        // choose a default peek height.
        bottomSheetBehavior.setPeekHeight(i)
        bottomSheetBehavior.setState(STATE_COLLAPSED)
        bottomSheetBehavior.setState(STATE_COLLAPSED)

        layoutBottomSheetBinding.textArea.onFocusChangeListener = this

        var sendIconColor = ContextCompat.getColor(requireContext(), R.color.white)
        var cancelIconTextColor =
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var clearIconColor =
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)

        // The host activity must be a BaseActivity or this cast throws; with multiskin support the
        // theme's primary color replaces white as the panel background.
        if ((activity as BaseActivity<*>).isMultiskinSupported()) {
            val accentColor = HDSThemeColorHelper.getPrimaryColor(requireContext())
            val mutedAccentColor = HDSThemeColorHelper.getAccentColorWithAlpha(requireContext(), 0)
            val fontColor = HDSThemeColorHelper.getPrimaryFontColor(requireContext())

            sendIconColor = accentColor
            cancelIconTextColor = mutedAccentColor
            clearIconColor = fontColor
        }

        HelperFunctionality.setViewBackgroundColor(layoutBottomSheetBinding.contentLayout, sendIconColor)
        HelperFunctionality.setViewBackgroundColor(layoutBottomSheetBinding.footerLayout, sendIconColor)

        // The Done action goes with plain text as the raw input type, which is set without
        // changing how the view displays text, so the keyboard offers Done.
        layoutBottomSheetBinding.textArea.imeOptions = EditorInfo.IME_ACTION_DONE
        layoutBottomSheetBinding.textArea.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Only a non-empty reason reaches the callback, but the sheet closes on every tap.
        layoutBottomSheetBinding.submitButton.setOnClickListener { v: View? ->
            if (layoutBottomSheetBinding.textArea.length() > 0)
                fragmentBinding?.onTextReceived(layoutBottomSheetBinding.textArea.text.toString())
            dismiss()
        }
        layoutBottomSheetBinding.cancelButton.setOnClickListener { _: View? ->
            dismiss()
        }

        // Before any typing, an empty field shows 300 as the remaining count, while existing text
        // shows its own length instead.
        if (layoutBottomSheetBinding.textArea.length() > 0)
            layoutBottomSheetBinding.textArea.setSuffix(
                AppHelper.formatInt(layoutBottomSheetBinding.textArea.text?.length ?: 0),
                10F
            )
        else
            layoutBottomSheetBinding.textArea.setSuffix(
                AppHelper.formatInt(300),
                10F
            )

        // LengthFilter truncates edits beyond 300 characters, which keeps the remaining count
        // computed below from dropping under zero.
        layoutBottomSheetBinding.textArea.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))

        layoutBottomSheetBinding.textArea.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Remaining characters after each edit; typing 12 characters gives 300 - 12 = 288.
                val characterLimit = 300 - layoutBottomSheetBinding.textArea.length()

                layoutBottomSheetBinding.textArea.setSuffix(
                    AppHelper.formatInt(characterLimit),
                    10F
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })


        return bottomSheet
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
        }
    }
}
