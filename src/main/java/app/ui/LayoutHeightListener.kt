/*
 * Reads the layout's height after a global layout pass and posts a BottomMarginUpdater with it to
 * the sheet's root view.
 */
package app.ui

import android.view.ViewTreeObserver
import android.widget.LinearLayout

class LayoutHeightListener(val layout: LinearLayout, val sheet: SessionDetailBottomSheet) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val observer = layout.getViewTreeObserver()
        // Unregistering first means only one pass posts an update.
        observer?.removeOnGlobalLayoutListener(this)
        val h = layout.getHeight()
        val rv = sheet.rootView
        rv?.post(BottomMarginUpdater(sheet, h))
    }
}
