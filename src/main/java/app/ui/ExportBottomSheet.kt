/*
 * Bottom sheet that lets the user pick an export format. It inflates the download layout into a
 * BottomSheetDialog and keeps the background dimmed until the sheet is fully expanded. It reports
 * the chosen format through listener and then dismisses itself. onCreateDialog must run before
 * onClick, since it sets the lateinit binding, behavior and dialog the rest of the class uses.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.callback.TextInputCallback
import app.databinding.FourPanelBinding
import app.ui.sheet.InteractionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R

class ExportBottomSheet : InteractionBottomSheet(
    ExportBottomSheet::class.java.simpleName
), View.OnClickListener {
    /**
     * Receives "xls", "pdf" or "csv"; when null, a matching click only dismisses the sheet.
     */
    var listener: TextInputCallback? = null
    lateinit var layoutBottomSheetBinding: FourPanelBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog

    companion object {
        val TAG = ExportBottomSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        var view = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_download_schedule_file_bottom_sheet, null, false
        ) as FourPanelBinding
        bottomSheet.setContentView(view.root)
        layoutBottomSheetBinding = view
        bottomSheetBehavior =
            BottomSheetBehavior.from(view.root.parent as View)
        val cornerRadius = resources.getDimension(R.dimen._10dp)
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val minHeight = Resources.getSystem().displayMetrics.heightPixels / 3
        // Starts collapsed at the automatic peek height, so the sheet opens partly shown and can
        // be dragged up.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The else pairs with the inner if. Inside the 0..1 range, an offset of 1.0 (fully
            // expanded) gives 1 - 1 = 0 and clears the dim, while 0.5 gives 0.5 and adds it back.
            // Negative offsets, between collapsed and hidden, change nothing.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // below code is used for dim of background is visible
                if (slideOffset in 0.0..1.0) if (1 - slideOffset <= 0f) this@ExportBottomSheet.bottomSheet.getWindow()!!
                    .clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    )
                else this@ExportBottomSheet.bottomSheet.getWindow()!!.addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND
                )
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully down closes the whole dialog fragment, not just the
                // sheet.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })

        // All three panels route to onClick, which picks the format only by the clicked view's id.
        layoutBottomSheetBinding.panelThree.setOnClickListener(this)
        layoutBottomSheetBinding.panelFour.setOnClickListener(this)
        layoutBottomSheetBinding.panelTwo.setOnClickListener(this)
        return bottomSheet
    }

    override fun onClick(view: View?) {
        // Any other id does nothing and leaves the sheet open; a null view throws here.
        val id = view!!.id
        if (id == R.id.linExcel) {
            listener?.onTextChanged("xls")
            dismiss()
        } else if (id == R.id.linPDF) {
            listener?.onTextChanged("pdf")
            dismiss()
        } else if (id == R.id.linCSV) {
            listener?.onTextChanged("csv")
            dismiss()
        }
    }
}
