/*
 * Shows a bottom sheet offering two ways to leave a room and reports the chosen option's localized
 * label to an OnLeaveListener. onCreateDialog reads the moderator flag from the arguments, sets
 * the peek height to five sixths of the screen, expands the sheet in landscape and collapses it
 * otherwise, and labels the left option as ending or leaving the room. A behavior callback and
 * onConfigurationChanged apply the same dim rule: the background dims unless the sheet is expanded
 * in landscape. Cancel and dismiss clear the dim flag, and dismiss also clears the room view
 * model.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ProfileItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.viewmodels.room.RoomViewModel

class RoomLeaveBottomSheet : HiltFragmentBaseA2(RoomLeaveBottomSheet::class.java.simpleName),
    View.OnClickListener {

    companion object {
        val tag: String = RoomLeaveBottomSheet::class.java.simpleName
    }

    private val viewModel: RoomViewModel by viewModels()
    private lateinit var layoutRoomLeaveBottomSheetBinding: ProfileItemBinding
    lateinit var activityToPass: Activity
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog
    var listener: OnLeaveListener? = null
    /**
     * Holds the "is_moderator" argument; "YES" in any letter case makes the left option end the
     * room.
     */
    private var moderatorFlag: String = ""
    /**
     * Set true in onCreateDialog when the sheet starts in landscape and updated on every
     * configuration change; it decides whether an expanded sheet dims.
     */
    private var isLandscape: Boolean = false
    private var screenHeight = 0

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Each option sends the tag set on its layout in onCreateDialog, so the listener receives a
     * localized display string; with no listener the sheet still closes.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.linGoSpectatorMode -> {
                listener?.onLeaveSelected(layoutRoomLeaveBottomSheetBinding.leftLayout.tag.toString())
                dismiss()
            }

            R.id.linLeavetheRoom -> {
                listener?.onLeaveSelected(layoutRoomLeaveBottomSheetBinding.rightLayout.tag.toString())
                dismiss()
            }

            else -> {}
        }
    }

    /**
     * Uses bottomSheetBehavior and bottomSheet, so it relies on onCreateDialog having run first.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // System display metrics describe the whole display, not this window, so the peek height
        // follows the full screen height after rotation.
        screenHeight = Resources.getSystem().displayMetrics.heightPixels

        val finalHeight = Resources.getSystem().displayMetrics.heightPixels / 6

        // The peek height is five sixths of the screen, for example 1920 - 320 = 1600
        // pixels.
        var i = screenHeight - finalHeight

        bottomSheetBehavior.peekHeight = i

        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape) {
            bottomSheet.window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
        } else {
            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }


        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutRoomLeaveBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_room_leave_bottom_sheet,
            null,
            false
        )
        bottomSheet.setContentView(layoutRoomLeaveBottomSheetBinding.root)


        // A missing argument or missing key leaves the flag empty, which takes the non-moderator
        // branch.
        val args = arguments
        if (args != null) {
            moderatorFlag = args.getString("is_moderator") ?: ""
        }

        activityToPass = requireActivity()
        requireContext()

        // Must follow setContentView, since the behavior lives on the container the dialog wraps
        // the root in.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutRoomLeaveBottomSheetBinding.root.parent as View)

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        screenHeight = Resources.getSystem().displayMetrics.heightPixels

        val finalHeight = Resources.getSystem().displayMetrics.heightPixels / 6

        var i = screenHeight - finalHeight

        bottomSheetBehavior.peekHeight = i

        // Landscape opens fully expanded, portrait opens collapsed at the peek height.
        if (isLandscape) {
            bottomSheetBehavior.state = STATE_EXPANDED

        } else {
            bottomSheetBehavior.state = STATE_COLLAPSED
        }

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, i: Int) {
                if (STATE_EXPANDED == i && isLandscape) {
                    bottomSheet.window!!.clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    )
                } else {
                    bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // Dragging the sheet down until it hides dismisses the fragment, which in turn
                // clears the dim flag and the view model.
                if (STATE_HIDDEN == i) {
                    dismiss()
                }
            }

            override fun onSlide(view: View, f: Float) {}
        })

        if (moderatorFlag.equals("YES", ignoreCase = true)) {
            layoutRoomLeaveBottomSheetBinding.labelText.text = activityToPass.getString(R.string.ROOM_END)
            layoutRoomLeaveBottomSheetBinding.leftLayout.tag = activityToPass.getString(R.string.ROOM_END)
            layoutRoomLeaveBottomSheetBinding.iconImage.setImageResource(R.drawable.ic_room_end)
        } else {
            layoutRoomLeaveBottomSheetBinding.labelText.text = activityToPass.getString(R.string.ROOM_AV_LEAVE)
            layoutRoomLeaveBottomSheetBinding.leftLayout.tag = activityToPass.getString(R.string.ROOM_AV_LEAVE)
            layoutRoomLeaveBottomSheetBinding.iconImage.setImageResource(R.drawable.ic_flex_single_user)
        }

        // The right option reports LEAVE_ROOM whatever the moderator flag.
        layoutRoomLeaveBottomSheetBinding.rightLayout.tag = activityToPass.getString(R.string.LEAVE_ROOM)


        layoutRoomLeaveBottomSheetBinding.leftLayout.setOnClickListener(this)
        layoutRoomLeaveBottomSheetBinding.rightLayout.setOnClickListener(this)

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        viewModel.clear()
    }

    /**
     * Receives the localized label of the tapped option, one of ROOM_END, ROOM_AV_LEAVE or
     * LEAVE_ROOM.
     */
    interface OnLeaveListener {
        fun onLeaveSelected(option: String)
    }
}
