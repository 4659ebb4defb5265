/*
 * Links the drag of the time picker sheet to its header. As the sheet slides, the left panel fades
 * with the offset and the header row shrinks from its notch height; once the sheet is hidden, the
 * owning dialog is dismissed.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetStateCallback(
    val dialog: BottomSheetDialog,
    val owner: TimeSelectionDialog,
    val notchHeightPx: Int
) : BottomSheetBehavior.BottomSheetCallback(){
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offsets outside 0..1 are ignored. With a 20 px notch and an offset of 0.25, the panel's
        // alpha becomes 0.25 and the row's height becomes 15 px.
        if (0.0 <= slideOffset && slideOffset <= 1.0) {
            owner.binding.leftPanel.alpha = slideOffset

            val inverseOffset = 1 - slideOffset
            val layoutParams: ViewGroup.LayoutParams = owner.binding.headerRow.layoutParams.apply {
                height = (notchHeightPx * inverseOffset).toInt()
            }
            // Assigning the params again makes the view request a new layout, so the new height
            // takes effect.
            owner.binding.headerRow.layoutParams = layoutParams
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (BottomSheetBehavior.STATE_EXPANDED == newState) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        } else {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        // Dismissing on STATE_HIDDEN removes the dialog once its sheet has been swiped away.
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            owner.dismiss()
        }
    }
}
