/*
 * Shows an information-only bottom sheet about the calendar sync state, with one button that
 * closes it. The caller sets syncState before the dialog is created, because onCreateDialog reads
 * it once to choose the title, body and button visibility. The sheet opens collapsed. While it is
 * dragged up, the root layout's height shrinks from a default value and the background dim is
 * turned on or off. Dragging the sheet to hidden dismisses the fragment.
 */
package meeting.schedule.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ActionItemBinding
import app.ui.sheet.InteractionBottomSheet
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.constants.Common
import com.torritra.geckocon24.R

class SyncCalendarInfoBottomSheet : InteractionBottomSheet(TAG), View.OnClickListener {

	companion object {
		val TAG: String = SyncCalendarInfoBottomSheet::class.java.simpleName
	}

	lateinit var bottomSheet: BottomSheetDialog
	private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
	private lateinit var layoutBottomSheetBinding: ActionItemBinding
	/**
	 * Changing this after onCreateDialog has no effect on a dialog that is already built.
	 */
	var syncState: Common.SyncCalendarState = Common.SyncCalendarState.NONE

	override fun onClick(view: View?) {
		// The !! throws if the view is null; only the btnUnderStood id closes the sheet.
		when (view!!.id) {
			R.id.btnUnderStood -> {
				this.dismiss()
			}
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The cast holds only if the InteractionBottomSheet superclass returns a
		// BottomSheetDialog.
		bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		val window = bottomSheet.window!!
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
		layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_sync_calendar_info_bottom_sheet, null, false)
		bottomSheet.setContentView(layoutBottomSheetBinding.root)
		val parent: View = layoutBottomSheetBinding.root.parent as View
		bottomSheetBehavior = BottomSheetBehavior.from(parent)
		val defaultHeight = resources.getDimension(R.dimen._10dp).toInt()
		// The root layout starts at the default height, and the slide callback below scales it
		// from that value.
		val notchLayoutParams = layoutBottomSheetBinding.rootLayout.layoutParams as ViewGroup.LayoutParams
		notchLayoutParams.height = defaultHeight
		layoutBottomSheetBinding.rootLayout.layoutParams = notchLayoutParams
		val maxHeight = Resources.getSystem().displayMetrics.heightPixels
		val currentScreenHeight = Resources.getSystem().displayMetrics.heightPixels / 3
		// MATCH_PARENT is -1, the same value as PEEK_HEIGHT_AUTO, so the library chooses the peek
		// height.
		bottomSheetBehavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
		bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onSlide(bottomSheetHere: View, slideOffset: Float) {
				// Only offsets from 0 (collapsed) to 1 (expanded) are handled; hiding, which gives
				// negative offsets, leaves the height unchanged.
				if ((0.0 <= slideOffset.toDouble()) && (slideOffset.toDouble() <= 1.0)) {
					val currentOffset = (1 - slideOffset)

					// Handling bottomSheet visibility while sliding bottom

					layoutBottomSheetBinding.rootLayout.updateLayoutParams {
						// For example, a 30 px default at slideOffset 0.5 gives a 15 px root
						// layout, and at full expansion it gives 0 px.
						height = (defaultHeight * currentOffset).toInt()
					}

					// Dim background should be reduced in the decent sliding transition
					if (currentOffset <= 0.0) {
						// The dim is cleared only at full expansion, where currentOffset reaches
						// 0.
						bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
					} else {
						bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
					}
				}
			}

			// A drag to hidden ends the fragment, so no empty dialog is left on screen.
			override fun onStateChanged(bottomSheet: View, bottomViewNewState: Int) {
				if (BottomSheetBehavior.STATE_HIDDEN == bottomViewNewState) {
					dismiss()
				}
			}
		})

		// DISABLED shows an explanatory body and no button, while ALREADY_IN_SYNC shows the button
		// and no body; any other state keeps the inflated layout.
		when (syncState) {
			Common.SyncCalendarState.DISABLED -> {
				layoutBottomSheetBinding.actionButton.visibility = View.GONE
				layoutBottomSheetBinding.bodyText.visibility = View.VISIBLE
				layoutBottomSheetBinding.titleText.text = getString(R.string.SYNC_CALENDAR)
				layoutBottomSheetBinding.bodyText.text = getString(R.string.DISABLED_SYNC_CALENDAR_MESSAGE)
			}

			Common.SyncCalendarState.ALREADY_IN_SYNC -> {
				layoutBottomSheetBinding.actionButton.visibility = View.VISIBLE
				layoutBottomSheetBinding.bodyText.visibility = View.GONE
				layoutBottomSheetBinding.titleText.text = getString(R.string.CALENDAR_ALREADY_SYNC)
			}

			else -> {
			}
		}

		// This is the only view registered with onClick.
		layoutBottomSheetBinding.actionButton.setOnClickListener(this)

		return bottomSheet
	}

}
