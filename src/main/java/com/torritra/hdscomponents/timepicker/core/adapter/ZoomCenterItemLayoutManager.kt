package com.torritra.hdscomponents.timepicker.core.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ZoomCenterItemLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * minScale is not used directly; only scaleRange = 1 - minScale = 0.2 feeds the scale formula
     * below.
     */
    private val minScale = 0.8f  // Farthest items are scaled down to 1 - minScale
    private val centerFraction = 0.9f  // Fraction of the half height over which items shrink

    /**
     * Rescales every attached child after each scroll step and returns the distance super
     * reported, so scrolling itself is unchanged.
     */
    override fun scrollVerticallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dx, recycler, state)
        val rvCenter = height / 2f  // Vertical center of RecyclerView
        // Example: a 1000 px tall list gives rvCenter 500 and maxDistance 450. Items 450 px or
        // more from the centre all get the same smallest scale.
        val maxDistance = rvCenter * centerFraction  // Distance at which items reach the smallest scale
        val scaleRange = 1f - minScale  // Scale of the farthest items

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Includes the child's decoration insets above and below, so the centre matches the
            // space the item occupies in layout.
            val itemCenter =
                (child.top - getTopDecorationHeight(child) +
                    child.bottom + getBottomDecorationHeight(child)
                    ) / 2f  // Item center (Y-axis for vertical scrolling)

            val distanceFromCenter = Math.abs(rvCenter - itemCenter)  // Distance from center

            // Scale decreases linearly with the distance from the center, down to scaleRange at maxDistance
            val scale = 1f + (scaleRange - 1f) * (Math.min(maxDistance, distanceFromCenter) - 0f) / (maxDistance - 0f)

            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Applies the scaling once right after layout with a zero delta, so items are sized before
        // the first scroll.
        scrollVerticallyBy(0, recycler, state)  // Initial layout update
    }
}
