/*
 * Installs a NestedScrollTouchListener carrying the callback on a NestedScrollView, replacing any
 * touch listener already set.
 */
package app.util2

import androidx.core.widget.NestedScrollView
import app.callback.BooleanValueCallback

object ScrollTouchBinder {
    fun attachTouchListener(scrollView: NestedScrollView, callback: BooleanValueCallback) {
        scrollView.setOnTouchListener(NestedScrollTouchListener(scrollView, callback))
    }
}
