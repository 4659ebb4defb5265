/*
 * Builds a bottom-sheet dialog that offers camera, gallery and document choices, reports the pick
 * to a caller-set listener as a plain string, and then closes itself. onCreateDialog creates the
 * dialog, inflates the menu layout into it, sizes the notch and sets the collapsed peek height
 * before it wires every option row to onClick. The listener must be set before a row is tapped; if
 * it is null, the choice is not reported but the sheet still closes.
 */
package app.chat.conversation

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.callback.ObjectCallback
import app.databinding.BaseAttachmentMenuBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.geckocon24.R

class FilePickerOptionsSheet : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * The lateinit fields are assigned only in onCreateDialog, so reading them before the dialog
     * is created throws.
     */
    lateinit var layoutBottomSheetBinding: BaseAttachmentMenuBinding

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog

    /**
     * Receives "Camera", "Gallery" or "Document"; Cancel sends nothing.
     */
    var listener: ObjectCallback? = null

    companion object {
        val TAG: String = FilePickerOptionsSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The non-null assertion throws if the dialog has no window; the flag dims the content
        // behind the sheet.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_file_picker_options_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The behavior belongs to the container that setContentView placed the root into, so this
        // lookup only works after setContentView.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        var dimen = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.layoutParams = layoutBottomSheetBinding.relNotch.run {
            layoutParams.apply { height = dimen }
        }
        // The peek height is two thirds of the full screen height in system metrics, for example
        // 2400 px minus 2400/3 = 800 gives 1600 px.
        var height = Resources.getSystem().displayMetrics.heightPixels
        dimen = (Resources.getSystem().displayMetrics.heightPixels) / 3
        bottomSheetBehavior.peekHeight = height - dimen
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBottomSheetBinding.run {
            linCamera.setOnClickListener(this@FilePickerOptionsSheet)
            linGallery.setOnClickListener(this@FilePickerOptionsSheet)
            linDocument.setOnClickListener(this@FilePickerOptionsSheet)
            linCancel.setOnClickListener(this@FilePickerOptionsSheet)
        }

        return bottomSheet
    }

    /**
     * Any view id not listed here is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.linCamera -> {
                listener?.onValueReceived("Camera")
                dismiss()
            }
            R.id.linGallery -> {
                listener?.onValueReceived("Gallery")
                dismiss()
            }
            R.id.linDocument -> {
                listener?.onValueReceived("Document")
                dismiss()
            }
            R.id.linCancel -> dismiss()
        }
    }
}
