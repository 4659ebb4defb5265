/*
 * Smooth scroller that moves more slowly than the default and lands a horizontal target on its
 * start edge.
 */
package app.calendar.divider

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CustomSmoothScroller(context: Context, private val speedFactor: Float) :
    LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The default is 25 ms per inch; this value is the time per pixel, so a larger speedFactor
        // slows the scroll. At 400 dpi with factor 1 it is 25 / 400 * 2 = 0.125 ms per pixel.
        return 25f / displayMetrics.densityDpi * speedFactor * 2
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
