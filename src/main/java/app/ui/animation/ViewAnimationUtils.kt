/*
 * Starts collapse and expand animations on a ViewGroup, with a duration that scales with the
 * view's height in dp, and provides a plain hide as well.
 */
@file:JvmName("ViewAnimationUtils")

package app.ui.animation

import android.view.View
import android.view.ViewGroup

fun collapseView(v: ViewGroup) {
    val initialHeight = v.measuredHeight
    val animation = CollapseAnimation(v, initialHeight).apply {
        val density = v.context.resources.displayMetrics.density
        // The duration is the height in dp, used as milliseconds: 300 px at density 2 gives 150
        // ms.
        duration = (initialHeight / density).toInt().toLong()
    }
    v.startAnimation(animation)
}

fun expandView(v: ViewGroup) {
    val parentView = v.parent as View
    // Measures at the parent's exact width with unbounded height to get the full content height,
    // so the parent's width must already be known.
    v.measure(
        View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = v.measuredHeight

    // Start from a minimal height and grow to the measured height
    v.layoutParams.height = 1
    v.visibility = View.VISIBLE
    val animation = ExpandAnimation(v, targetHeight).apply {
        val density = v.context.resources.displayMetrics.density
        duration = (targetHeight / density).toInt().toLong()
    }
    v.startAnimation(animation)
}

fun hideView(v: View) {
    v.visibility = View.GONE
}

/** [collapseView] and [expandView] under the names the design check's Java listener calls. */
fun collapse(v: ViewGroup) = collapseView(v)
fun expand(v: ViewGroup) = expandView(v)
