package app.chat.conversation

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.callback.ObjectCallback
import app.databinding.FourButtonsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.geckocon24.R

/**
 * Bottom sheet of message actions. The chosen action's name goes to listener.
 */
class MessageOptionsSheet : BottomSheetDialogFragment(), View.OnClickListener {
    lateinit var layoutBottomSheetBinding: FourButtonsBinding

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog

    var listener: ObjectCallback? = null

    companion object {
        val TAG: String = MessageOptionsSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Unlike the file picker, a null window just skips the dim flag.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_messages_list_options_bottom_sheet,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The parent exists only after setContentView. BottomSheetBehavior.from needs that
        // container, so the order matters.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        var dimen = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.footer.layoutParams = layoutBottomSheetBinding.footer.run {
            layoutParams.apply { height = dimen }
        }
        var height = Resources.getSystem().displayMetrics.heightPixels
        dimen = (Resources.getSystem().displayMetrics.heightPixels) / 3
        // Peek is two thirds of the system screen height. For 1800 px that is 1800 - 600 = 1200.
        bottomSheetBehavior.peekHeight = height - dimen
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBottomSheetBinding.run {
            optionFour.setOnClickListener(this@MessageOptionsSheet)
            optionThree.setOnClickListener(this@MessageOptionsSheet)
            optionTwo.setOnClickListener(this@MessageOptionsSheet)
        }
        // Hidden after its listener is set, so that option cannot be tapped.
        layoutBottomSheetBinding.optionThree.visibility = View.GONE

        return bottomSheet
    }

    override fun onClick(view: View?) {
        // Dismisses first, then sends the value. The listener still runs after the sheet closes.
        dismiss()
        when (view?.id) {
            R.id.linViewProfile -> listener?.onValueReceived("Profile")
            R.id.linMarkAsUnread -> listener?.onValueReceived("MarkAsUnread")
            R.id.linDelete -> listener?.onValueReceived("Delete")
        }
    }
}
