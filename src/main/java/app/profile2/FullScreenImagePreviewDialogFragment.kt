/*
 * Shows a bottom-sheet dialog stretched to full screen height. Its layout is inflated through data
 * binding in onCreateDialog, which also reads the "camefrom" and "image_path" arguments. When the
 * caller name matches ProfileHomeFragment's simple class name, the path text is drawn as a QR code
 * and shown as the subtitle. All lateinit fields are set in onCreateDialog, so they must not be
 * read before it runs.
 */
package app.profile2

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ThemedCardBinding2 as FragmentFullScreenImagePreviewBinding
import app.util2.AppHelper
import com.torritra.geckocon24.R

class FullScreenImagePreviewDialogFragment : HiltBottomSheetFragment(), View.OnClickListener {

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var layoutBottomSheetBinding: FragmentFullScreenImagePreviewBinding

    /**
     * Stays empty when no arguments are given, which matches no caller name, so the QR branch is
     * skipped.
     */
    private var cameFrom: String = ""

    private var imagePath: String = ""

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.ivClose -> {
                dismiss()
            }

        }
    }

    companion object {
        val TAG = FullScreenImagePreviewDialogFragment:: class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Throws ClassCastException if the superclass returns a different Dialog type.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_full_screen_image_preview,
            null,
            false
        )

        bottomSheetDialog.setContentView(layoutBottomSheetBinding.root)

        arguments?.let {
            cameFrom = it.getString("camefrom", "")
            imagePath = it.getString("image_path", "")
        }

        // The binding root's parent is the sheet container that the behavior attaches to.
        // setContentView must run first so that this parent exists.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        bottomSheetBehavior.apply {
            // The full display height in pixels, for example 2340 on a 1080x2340 screen. It serves
            // as both the peek height and the minimum height, so the sheet opens covering the
            // screen.
            val height = Resources.getSystem().displayMetrics.heightPixels
            bottomSheetBehavior.peekHeight = height
            layoutBottomSheetBinding.root.minimumHeight = height
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            isFitToContents = false
        }

        layoutBottomSheetBinding.image.setOnClickListener(this)

        layoutBottomSheetBinding.apply {
            title.text = ""
            // This is a plain string comparison of simple class names.
            if (cameFrom == ProfileHomeFragment:: class.java.simpleName) {
                icon.setImageBitmap(AppHelper.createQrCode(requireContext(), imagePath))
                subtitle.text = imagePath
            }
        }

        return bottomSheetDialog
    }

}
