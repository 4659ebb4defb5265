/*
 * Shows a confirmation prompt as a bottom sheet with a heading, a message and two buttons, and
 * reports which button was tapped. onCreate reads the four texts from the fragment arguments into
 * private fields, and onCreateDialog later inflates the layout, fills the views from those fields
 * and colors the background from theme keys. Because of this order, the arguments must be set
 * before the fragment is created. Taps on either button reach onClick, which forwards them to the
 * optional listener.
 */
package app.dialog

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class ConfirmDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    interface DialogActionListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    lateinit var bottomSheet:BottomSheetDialog
    lateinit var dialogMainLayout: LinearLayoutCompat
    lateinit var dialogPositiveBtn: HDSCustomThemeButton
    lateinit var dialogNegativeBtn: HDSCustomThemeButton
    lateinit var dialogHeadingTxt: HDSHeadingTextView
    lateinit var dialogMessageTxt: HDSBodyTextView
    lateinit var dialogNotchView:View

    /**
     * If no listener is set, taps on the buttons are silently ignored.
     */
    var listener: DialogActionListener? = null

    private var heading:String? = null
    private var message:String? = null
    private var positiveText:String? = null
    private var negativeText:String? = null

    /**
     * Only the two buttons register this fragment as their click listener, so the view id is
     * enough to tell them apart; any other id falls through without effect.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.btnPositive -> listener?.onPositiveClick()
            R.id.btnNegative -> listener?.onNegativeClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // runs here and not in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // A missing arguments bundle or a missing key gives null here, and that null is later
        // shown as empty text.
        heading = arguments?.getString("HEADING")
        message = arguments?.getString("MESSAGE")
        positiveText = arguments?.getString("BTN_POSITIVE_TEXT")
        negativeText = arguments?.getString("BTN_NEGATIVE_TEXT")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds unless the base
        // dialog creation is overridden.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflate the dialog layout
        val inflater = View.inflate(context,  R.layout.layout_hds_bottom_sheet_dialog, null)
        // Setting the content first attaches the inflated view to the sheet container, so its
        // parent is non-null when BottomSheetBehavior.from looks it up below.
        bottomSheet.setContentView(inflater)

        // Retrieve the views
        dialogMainLayout = inflater.findViewById(R.id.linDialogMain)
        dialogPositiveBtn = inflater.findViewById(R.id.btnPositive)
        dialogNegativeBtn = inflater.findViewById(R.id.btnNegative)
        dialogHeadingTxt = inflater.findViewById(R.id.txtDialogHeading)
        dialogMessageTxt = inflater.findViewById(R.id.txtDialogMessage)
        dialogNotchView = inflater.findViewById(R.id.notchView)

        // Button clicks are handled in onClick
        dialogPositiveBtn.setOnClickListener(this)
        dialogNegativeBtn.setOnClickListener(this)

        // Throws if the content is not hosted by a BottomSheetBehavior
        var behavior = BottomSheetBehavior.from(inflater.parent as View)

        // The Elvis fallbacks turn absent texts into empty strings, so the views still render with
        // blank text.
        dialogHeadingTxt.text = heading ?: ""
        dialogMessageTxt.text = message ?: ""
        dialogPositiveBtn.text = positiveText ?: ""
        dialogNegativeBtn.text = negativeText ?: ""

        // Change the background color
        val bgShape = ContextCompat.getDrawable(requireContext(),R.drawable.bottom_sheet_top_corners) as LayerDrawable
        // The cast fails if the drawable resource has no topCorner layer or that layer is not a
        // GradientDrawable.
        val topCorner = bgShape.findDrawableByLayerId(R.id.topCorner) as GradientDrawable
        topCorner.setColor(HDSThemeColorHelper.getColorByKey(requireContext(),resources.getString(R.string.PRIMARY_COLOR)))
        dialogMainLayout.background = bgShape
        // The notch takes its color from a separate theme key, so it stays distinct from the
        // primary-colored background.
        dialogNotchView.setBackgroundColor(HDSThemeColorHelper.getColorByKey(requireContext(),resources.getString(R.string.STATE_STROKE_80)))

        return bottomSheet
    }


}
