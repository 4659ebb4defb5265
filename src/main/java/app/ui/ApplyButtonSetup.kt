/*
 * Runs once, posted by FilterSheetShowListener after the footer button layout joins the sheet's
 * container. It reserves room under the coordinator equal to the footer's height, hides the reset
 * row and wires the apply row to a ClickDispatcher.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.events.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R

class ApplyButtonSetup(private val layout: CoordinatorLayout?,
                       private val view: View,
                       private val owner: TimeSelectionDialog,
                       private val container: FrameLayout,
                       private val bottomSheet: BottomSheetDialog): Runnable {
    override fun run() {
        val params =
            layout!!.layoutParams as ViewGroup.MarginLayoutParams
        // Measuring with UNSPECIFIED on both axes gives the footer's natural height before any
        // layout pass. That height becomes the coordinator's bottom margin, so the content ends
        // above the footer pinned at the bottom; a null coordinator throws above.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val buttonHeight = view.measuredHeight
        params.bottomMargin = buttonHeight
        container.requestLayout()

        val reset = view.findViewById<LinearLayout>(R.id.llResetAll)
        reset.visibility = View.GONE

        val apply = view.findViewById<LinearLayout>(R.id.llApply)!!
        apply.setOnClickListener(ClickDispatcher(16, owner, bottomSheet))
    }

}
