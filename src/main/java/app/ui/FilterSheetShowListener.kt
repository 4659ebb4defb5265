/*
 * When the filter sheet is shown, adds a full-width footer button layout pinned to the bottom of
 * the dialog's container. It then posts ApplyButtonSetup to size and wire that footer.
 */
package app.ui

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R

class FilterSheetShowListener(private val bottomSheet: BottomSheetDialog, private val owner: TimeSelectionDialog): DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        val coordinator = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        val bottomSheetFrame = dialog.findViewById<FrameLayout>(R.id.container)!!

        val inflater = bottomSheet.layoutInflater
        // Inflated without a parent, so the FrameLayout parameters below are set by hand.
        // WRAP_CONTENT with BOTTOM gravity keeps the footer at its own height along the sheet's
        // bottom edge.
        val buttonView: View =
            inflater.inflate(R.layout.layout_filter_bottom_button, null)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
        }
        buttonView.layoutParams = params


        bottomSheetFrame.addView(buttonView)


        // Posting to the button's message queue runs the measuring and click wiring after this
        // show callback returns, once the footer has been added.
        buttonView.post(ApplyButtonSetup(coordinator, buttonView, owner, bottomSheetFrame, bottomSheet))
    }

}
