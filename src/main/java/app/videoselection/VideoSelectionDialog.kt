/*
 * Shows a bottom sheet where the user enters a video link and picks its provider as a prefix on
 * the input field, then checks both and saves them into the given ProductVideoModel.
 * onCreateDialog builds the view, sizes the sheet, fills the three dropdown entries and restores
 * any saved link and type. The two listener classes reach popupWindow, dropdownItems and binding
 * through this dialog. Tapping the action view runs onClick, which on success writes back,
 * dismisses and notifies listener; the window dim flag is set on creation, toggled by sheet state
 * and cleared on dismiss or cancel.
 */
package app.videoselection

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.databinding.PrefixFormBinding
import app.ui.sheet.InteractionBottomSheet
import app.util2.AppHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.DropdownModel
import com.torritra.models.dorteRex.ProductVideoModel
import java.util.Locale

class VideoSelectionDialog(var productVideo: ProductVideoModel) : InteractionBottomSheet(VideoSelectionDialog::class.java.simpleName),
    View.OnClickListener {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var binding: PrefixFormBinding
    /**
     * Called only after a link passes every check in onClick.
     */
    var listener: OnVideoSelectedListener? = null
    /**
     * Order matters: entries 0, 1 and 2 must stay the YOUTUBE_PLACEHOLDER, VIMEO and YOUKU items,
     * because onCreateDialog marks the saved type by index.
     */
    var dropdownItems:ArrayList<DropdownModel> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dim starts on even though the sheet opens collapsed; BottomSheetCallback only changes it
        // on later state changes.
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_video_selection_bottom_sheet,
            null,
            false,
            null
        )
        dialog.setContentView(binding.root)
        // BottomSheetBehavior has to be taken from the sheet container that wraps the content, not
        // from binding.root itself.
        val parent = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // peek at two thirds of the screen height
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels;
        // Integer division, e.g. a 2400 px screen gives offset 800 and peek 1600, and 2000 px
        // gives 666 and 1334.
        val offset = screenHeight / 3;
        val peekHeight = screenHeight - offset;
        bottomSheetBehavior.peekHeight = peekHeight
        // Keeps the collapsed sheet from showing content shorter than the peek height.
        binding.root.minimumHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback(dialog, this))
        binding.actionButton.setOnClickListener(this)
        // Only the first item is created selected; that flag is reset below once the saved type is
        // known.
        dropdownItems.add(DropdownModel(resources.getString(R.string.YOUTUBE_PLACEHOLDER),true))
        dropdownItems.add(DropdownModel(resources.getString(R.string.VIMEO)))
        dropdownItems.add(DropdownModel(resources.getString(R.string.YOUKU)))
        binding.inputField.setDropDownClickListener(DropdownClickListener(this))
        val savedLink = productVideo.link
        if (!savedLink.isNullOrEmpty()) {
            binding.inputField.setText(savedLink)
        }
        val savedType = productVideo.type
        if (!savedType.isNullOrEmpty()) {
            binding.inputField.updatePrefix(savedType)
        }
        // Clear the default so only the saved type's entry ends up selected; with no type or an
        // unknown one, nothing is selected.
        dropdownItems[0].isSelected = false
        // Both sides are lowercased with Locale.ROOT, so a saved type in any letter case still
        // matches its entry.
        val selectedType = productVideo.type?.lowercase(Locale.ROOT)
        if (selectedType == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER).lowercase(Locale.ROOT)) {
            dropdownItems[0].isSelected = true
        } else if (selectedType == requireContext().getString(R.string.VIMEO).lowercase(Locale.ROOT)) {
            dropdownItems[1].isSelected = true
        } else if (selectedType == requireContext().getString(R.string.YOUKU).lowercase(Locale.ROOT)) {
            dropdownItems[2].isSelected = true
        }
        return dialog
    }

    interface OnVideoSelectedListener {
        fun onVideoSelected(model: ProductVideoModel)
    }

    /**
     * Clears the dim before the base class dismisses; this relies on getDialog() and its window
     * being non-null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        getDialog()!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }
    override fun onCancel(dialog: DialogInterface) {
        getDialog()!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }
    /**
     * Keeps the dim on only while the sheet is fully expanded, and closes the dialog once the
     * sheet is dragged to hidden.
     */
    private class BottomSheetCallback internal constructor(
        private val dialog: BottomSheetDialog,
        private val fragment: VideoSelectionDialog
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                dialog.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                dialog.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                fragment.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }


    /**
     * Null until DropdownClickListener creates it on the first dropdown tap;
     * DropdownItemSelectedListener dismisses it after a pick.
     */
    var popupWindow: PopupWindow? = null
    override fun onClick(v: View?) {
        // Only a click from the view with id llEmbed is handled; other ids do nothing.
        when (v!!.id) {
            R.id.llEmbed -> {
                //ui field validaion
                if (binding.inputField.text?.length==0){
                    AppHelper.instance.showToast(requireActivity(),requireContext().getString(R.string.ENTER_LINK),requireActivity().window.decorView as ViewGroup,3000,true)
                }else{
                    if (!AppHelper.instance.isValidUrl(binding.inputField.text.toString())){
                        AppHelper.instance.showToast(requireActivity(),requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),requireActivity().window.decorView as ViewGroup,3000,true)
                    }else{
                        // Stays false when the prefix matches none of the provider strings, so a
                        // link with an unset prefix fails.
                        var isValid =false;
                        val selectedText = binding.inputField.mPrefix
                        if (selectedText==requireContext().getString(R.string.YOUTUBE_PLACEHOLDER)){
                            // Ignoring case, a link passes if it starts with the
                            // YOUTUBE_PLACEHOLDER string or with "yout", e.g. "YouTube.com/x"
                            // passes.
                            if (binding.inputField.text.toString().startsWith(resources.getString(R.string.YOUTUBE_PLACEHOLDER), true) ||binding.inputField.text.toString().startsWith("yout", true)){
                                isValid = true
                            }
                        }else   if (selectedText==requireContext().getString(R.string.YOUTUBE_PLACEHOLDER)){
                            if (!(!binding.inputField.text.toString().startsWith(resources.getString(R.string.YOUTUBE_PLACEHOLDER), true))){
                                isValid = true
                            }
                        }else  if (selectedText==requireContext().getString(R.string.VIMEO)){
                            // VIMEO and YOUKU links must start with their own provider string,
                            // ignoring case.
                            if ((binding.inputField.text.toString().startsWith(resources.getString(R.string.VIMEO), true))){
                                isValid = true
                            }
                        }else if (selectedText==requireContext().getString(R.string.YOUKU)){
                            if (binding.inputField.text.toString().startsWith(resources.getString(R.string.YOUKU), true)){
                                isValid = true
                            }
                        }

                        if (isValid){
                            // The model is changed in place, so the caller's object already holds
                            // the new link and prefix when onVideoSelected runs after dismiss().
                            productVideo.link = binding.inputField.text.toString()
                            productVideo.type = binding.inputField.mPrefix
                            dismiss()
                            listener?.onVideoSelected(productVideo)
                        }else{
                            // The message is formatted with the entered link, lowercased using the
                            // default locale.
                            AppHelper.instance.showToast(requireActivity(),requireContext().getString(R.string.PLEASE_ENTER_VALID_VIDEO_TYPE_URL,binding.inputField.text.toString().lowercase(Locale.getDefault())),requireActivity().window.decorView as ViewGroup,3000)
                        }

                    }
                }

            }
        }
    }

    companion object {
        /**
         * Exposes TAG as a static field to Java; its value equals the name passed to the
         * InteractionBottomSheet constructor.
         */
        @JvmField
        val TAG: String = VideoSelectionDialog::class.java.simpleName
    }
}
