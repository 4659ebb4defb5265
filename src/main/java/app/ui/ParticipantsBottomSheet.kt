/*
 * Shows participant lists in a bottom sheet that opens at two thirds of the screen height. The
 * primary constructor takes the caller tag plus the live-user and channel-user lists.
 * onCreateDialog inflates the layout, sizes the sheet, fills the participant adapter from those
 * lists and attaches SheetStateCallback. As the sheet is dragged, that callback shrinks the top
 * notch view and switches the background dim, and it dismisses the sheet once hidden.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.databinding.NavigationBarBinding
import app.ui.sheet.InteractionBottomSheet
import adapters.ParticipantListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem

class ParticipantsBottomSheet
    : InteractionBottomSheet {
    // Passed unchanged to ParticipantListAdapter; empty when built by the no-argument constructor.
    private val cameFrom: String
    private val allChannelUsersItem: ArrayList<ChannelUsersItem>
    private val liveUserData: ArrayList<LiveUserDataItem>

    constructor(
        cameFrom: String,
        liveUserData: ArrayList<LiveUserDataItem> = arrayListOf(),
        allChannelUsersItem: ArrayList<ChannelUsersItem> = arrayListOf()
    ) : super(TAG) {
        this.cameFrom = cameFrom
        this.liveUserData = liveUserData
        this.allChannelUsersItem = allChannelUsersItem
    }

    /** The system re-creates a shown sheet through this constructor; without its lists the sheet then closes (onCreate). */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        val TAG: String = ParticipantsBottomSheet::class.java.simpleName
    }

    lateinit var layoutBottomSheetBinding: NavigationBarBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dims the screen from the start; SheetStateCallback later keeps the dim only while the
        // sheet is fully expanded.
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_room_participants_bottom_sheet, null, false, null
        )
        dialog.setContentView(layoutBottomSheetBinding.root)
        // Must follow setContentView: the behavior belongs to the container the dialog places the
        // content in, which is the root's parent.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        // The notch starts at this full height, which onSlide also yields at offset 0 (collapsed).
        val overlayHeight = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.updateLayoutParams {
            height = overlayHeight
        }
        // The sheet starts at two thirds of the screen height
        val deviceDisplayMetrics = Resources.getSystem().displayMetrics
        // Integer division: a 2000-pixel screen gives 666, so the peek and minimum heights become
        // 1334.
        val oneThirdHeight = deviceDisplayMetrics.heightPixels / 3
        val contentHeight = deviceDisplayMetrics.heightPixels - oneThirdHeight
        bottomSheetBehavior.peekHeight = contentHeight
        layoutBottomSheetBinding.root.minimumHeight = contentHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(
            SheetStateCallback(
                dialog,
                this,
                overlayHeight
            )
        )

        layoutBottomSheetBinding.closeButton.setOnClickListener {
            dismiss()
        }
        layoutBottomSheetBinding.includedLayout.contentLayout.visibility = View.VISIBLE
        layoutBottomSheetBinding.includedLayout.contentLayout.setDemoLayoutReference(
            R.layout.layout_participate_list_item_shimmer_item
        )
        layoutBottomSheetBinding.includedLayout.shimmerList.hideShimmerAdapter()
        // The channel-user list is copied into a new list with nullable elements, so later edits
        // to allChannelUsersItem don't reach the adapter; liveUserData is shared as-is.
        layoutBottomSheetBinding.includedLayout.contentLayout.adapter =
            ParticipantListAdapter(
                cameFrom,
                requireActivity(),
                requireContext(),
                false,
                null,
                null,
                liveUserData,
                ArrayList<ChannelUsersItem?>(allChannelUsersItem)
            )

        // With both lists empty the list view is hidden and appBar is shown instead.
        if (allChannelUsersItem.size == 0 && liveUserData.size == 0) {
            layoutBottomSheetBinding.includedLayout.contentLayout.visibility = View.GONE
            layoutBottomSheetBinding.includedLayout.appBar.visibility = View.VISIBLE
        } else {
            layoutBottomSheetBinding.includedLayout.contentLayout.visibility = View.VISIBLE
            layoutBottomSheetBinding.includedLayout.appBar.visibility = View.GONE
        }

        return dialog
    }

    class SheetStateCallback(
        private val dialog: BottomSheetDialog,
        private val sheet: ParticipantsBottomSheet,
        private val notchHeight: Int
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Offsets from collapsed (0) to expanded (1) resize the notch; negative offsets while
            // sliding toward hidden are ignored. With a 30 px notch, offset 0.5 gives 15 px and
            // full expansion gives 0.
            if (slideOffset in 0.0..1.0) {
                val calculatedHeight = ((1 - slideOffset) * notchHeight).toInt()
                with(sheet.layoutBottomSheetBinding.relNotch) {
                    updateLayoutParams {
                        height = calculatedHeight
                    }
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (BottomSheetBehavior.STATE_EXPANDED == newState) dialog.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            else dialog.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Reaching the hidden state closes the dialog fragment as well.
            if (BottomSheetBehavior.STATE_HIDDEN == newState) sheet.dismiss()
        }
    }
}
