/*
 * Draws a centred row of page dots in a strip below a RecyclerView's items. Each item gets a
 * bottom offset that reserves the strip, and onDrawOver paints one inactive dot per adapter item.
 * It then paints the active dot at the first visible item's position, nudged toward the next dot
 * as that item scrolls left. The paint is shared between both passes, and its colour is switched
 * between them.
 */
package indicator

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DotsIndicatorDecoration(
    var activeColor: Int,
    var inactiveColor: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Read once from system resources when the companion initialises, so dp sizes ignore any
         * per-context density.
         */
        val density = Resources.getSystem().displayMetrics.density
    }

    /**
     * The strip is 32dp tall; at density 2 it is 64px.
     */
    val itemDecoration = (32 * density).toInt()
    val dotSize = 4 * density
    val dotSpacing = 8 * density
    val paint = Paint()
    val interpolator = AccelerateDecelerateInterpolator()

    init {
        // A stroke as wide as dotSize on a circle of radius dotSize/2 fills a disc of radius
        // dotSize. At density 1 the discs are 8px wide with centres 12px apart.
        paint.strokeWidth = dotSize
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        val isLastPosition = adapter != null && parent.getChildAdapterPosition(view) == adapter.itemCount
        if (!isLastPosition) {
            parent.clipToPadding = false
        } else {
            parent.clipToPadding = true
        }
        // This bottom offset is the strip the dots are drawn into.
        outRect.bottom = itemDecoration
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0

        // For 3 items at density 1 the row is 3*4 + 2*8 = 28px wide. The max keeps zero items at
        // width 0.
        val allDotsWidth = (dotSize * itemCount) + (dotSpacing * (Math.max(0, itemCount - 1)))
        val startX = (parent.width - allDotsWidth) / 2f
        // Centres the dots vertically in the bottom strip, 16dp above the bottom edge.
        val dotY = parent.height - (itemDecoration / 2f)

        paint.color = inactiveColor
        var currentDotX = startX
        for (i in 0 until itemCount) {
            c.drawCircle(currentDotX, dotY, dotSize / 2, paint)
            currentDotX += dotSize + dotSpacing
        }

        val layoutManager = parent.layoutManager
        // Other layout managers get only the inactive row.
        if (layoutManager !is LinearLayoutManager) return
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        val firstItem: View = layoutManager.findViewByPosition(position) ?: return
        val firstItemLeft = firstItem.left
        val firstItemWidth = firstItem.width
        // The ratio is the fraction of the first item scrolled off the left edge. A 400px item at
        // left -100 gives 0.25, which eases to about 0.146.
        var ratio = (firstItemLeft * -1f) / firstItemWidth
        ratio = interpolator.getInterpolation(ratio)
        paint.color = activeColor

        val fullSize = dotSize + dotSpacing
        // A non-zero ratio moves the dot ratio*fullSize toward the next position, about 1.8px for
        // ratio 0.146 at density 1.
        if (ratio == 0f) {
            c.drawCircle(startX + (position * fullSize), dotY, dotSize / 2, paint)
        } else {
            // Shift the active dot by the scroll progress of the first visible item
            c.drawCircle(dotSpacing * ratio + dotSize * ratio + ((position * fullSize) + startX), dotY, dotSize / 2, paint)
        }
    }
}
