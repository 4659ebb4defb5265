/*
 * Builds a dimmed, collapsed bottom sheet from error_info_bottom_sheet_layout and styles it in
 * onCreateDialog. The dialog, its BottomSheetBehavior and the binding are lateinit fields set
 * there, so reading them before the dialog is created throws. The peek height is a measured value
 * less a third of the system display height. The content's background is replaced with a corner
 * drawable that has a stroke.
 */
package app.ui

import android.app.Dialog
import android.content.Context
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
import androidx.core.content.ContextCompat
import app.databinding.LinearRelativeBinding
import com.torritra.hdscomponents.util.HelperFunctionality

public class ErrorInfoBottomSheet : InteractionBottomSheet(TAG) {

    companion object {
        val TAG = ErrorInfoBottomSheet::class.java.simpleName
    }
    lateinit var contextToPass: Context
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var layoutBottomSheetBinding: LinearRelativeBinding
    var peekHeight = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.error_info_bottom_sheet_layout, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // Only the second assignment stays in effect, so contextToPass ends up as
        // requireContext().
        contextToPass = requireActivity()
        contextToPass = requireContext()
        // BottomSheetDialog wraps the content in its sheet container, so the behavior is read from
        // the root's parent; this must come after setContentView.
        val parent = layoutBottomSheetBinding.getRoot().getParent() as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        //set height of the notch bar
        val barHeight = resources.getDimension(R.dimen._10dp).toInt()
        // The notch height is written into the existing params object, which is not assigned back
        // to the view here.
        val layoutParams = layoutBottomSheetBinding.relNotch.layoutParams
        layoutParams.height = barHeight
        peekHeight = androidx.activity.p_2
                .d(layoutBottomSheetBinding.relNotch, layoutParams).heightPixels
        // Integer arithmetic: a 2400-pixel display gives 800, so the peek height becomes the
        // measured value minus 800.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels * 1 / 3
        bottomSheetBehavior.setPeekHeight(peekHeight - screenHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // The stroke colour and width read here are passed to getCornerDrawable together with the
        // _100sdp dimension.
        val strokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt()
        layoutBottomSheetBinding.linearLayout.background = HelperFunctionality.getCornerDrawable(
                0,
                contextToPass.resources.getDimension(R.dimen._100sdp),
                strokeWidth,
                strokeColor,
                0
        )

        return bottomSheet
    }


}

/** The notch bar above the sheet's content, under the name this sheet reads. */
private val LinearRelativeBinding.relNotch get() = relativeLayout
