/*
 * A bottom-sheet dialog fragment that shows an optional title, a message and two buttons, with all
 * texts taken from the fragment arguments. onCreateDialog builds the whole sheet: it inflates the
 * binding, reads the arguments into the string fields, sizes the sheet through its
 * BottomSheetBehavior and wires both buttons to onClick. A click is forwarded to the public
 * listener and then dismisses the sheet. The dismissal reaches onDismiss, where the cameFrom value
 * read from the arguments decides whether an event is posted.
 */
package app.chat.conversation

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.callback.LoadCallback
import app.databinding.YesNoBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.geckocon24.R
import dorterex.DorteRexFragment

class YesNoBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        val TAG = YesNoBottomSheetDialog::class.java.simpleName
    }

    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var cameFrom:String? = null
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var layoutBottomSheetBinding: YesNoBottomSheetBinding
    /**
     * Set by the caller; while it is null, clicks still dismiss the sheet but nothing is notified.
     */
    var listener: LoadCallback? = null

    override fun onClick(view: View?) {
        // The negative button calls onComplete and the positive button calls onDismiss2, each
        // before dismiss(), which in turn leads to onDismiss; any other id does nothing.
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept in a field so the same instance can be configured below and returned
        // at the end.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val inflater = LayoutInflater.from(context)


        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_yes_no_bottom_sheet,
                null,
                false
            )

        // The content view must be set before the behavior lookup below, because the binding root
        // only gets the parent view that BottomSheetBehavior.from reads once it is attached here.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)


        // Missing keys become empty strings. With no arguments at all, the fields stay null, and
        // both cases hide the title below.
        arguments?.let {
            dialogTitle = arguments?.getString("dialog_title") ?: ""
            dialogMessage = arguments?.getString("dialog_message") ?: ""
            positiveButtonText = arguments?.getString("dialog_positive_button_text") ?: ""
            negativeButtonText = arguments?.getString("dialog_negative_button_text") ?: ""
            cameFrom = arguments?.getString("camefrom") ?: ""
        }


        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent as View))

        // The notch height is set to the _10dp dimension on the notch's existing layout params
        // object.
        val mHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = mHeight

        // The peek height is heightPixels from d(...) minus a third of the system display height.
        // For example, 2400 and 2400 px give 2400 − 800 = 1600 px, and the collapsed state then
        // shows the sheet at that height.
        val peekHeight = androidx.activity.p_2.d(layoutBottomSheetBinding.relNotch, notchParams).heightPixels -
            Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        // The title is hidden when dialogTitle is null or empty, and shown otherwise.
        if(dialogTitle.isNullOrEmpty())
        {
            layoutBottomSheetBinding.tvTitle.visibility=View.GONE
        }
        else{
            layoutBottomSheetBinding.tvTitle.visibility=View.VISIBLE
        }
        val layoutParams = layoutBottomSheetBinding.tvMessage.layoutParams as LinearLayout.LayoutParams
        // The message sits 12sdp below a visible title, or 24sdp from the top when the title is
        // hidden.
        layoutParams.topMargin = if (!dialogTitle.isNullOrEmpty()) resources.getDimension(R.dimen._12sdp).toInt() else resources.getDimension(R.dimen._24sdp).toInt()

        layoutBottomSheetBinding.tvTitle.text = dialogTitle
        layoutBottomSheetBinding.tvMessage.text = dialogMessage
        layoutBottomSheetBinding.tvNegativeButton.text = negativeButtonText
        // Both buttons share this fragment as their click listener, and onClick tells them apart
        // by view id.
        layoutBottomSheetBinding.tvNegativeButton.setOnClickListener(this)

        layoutBottomSheetBinding.tvPositiveButton.text = positiveButtonText
        layoutBottomSheetBinding.tvPositiveButton.setOnClickListener(this)

        return bottomSheet
    }

    /**
     * Only a sheet opened from DorteRexFragment sends the DialogDismiss event; any other
     * cameFrom value, null included, sends nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(cameFrom == DorteRexFragment::class.java.name) {
            org.greenrobot.eventbus.EventBus.getDefault().post("DialogDismiss")
        }
    }


}
