/*
 * Snaps a linear RecyclerView so the chosen item's leading edge lines up with the padded start
 * edge, instead of centering it as LinearSnapHelper does by default. findSnapView picks the target
 * item, and calculateDistanceToFinalSnap turns that item into a scroll distance along each axis.
 * Both methods share the OrientationHelper instances kept in the two fields. Each helper is
 * created by whichever method first needs that axis and is reused from then on.
 */
package app.calendar.divider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {

        val out = IntArray(2)

        // Only an axis the layout manager can scroll gets a nonzero distance; the other entry
        // stays 0.
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null)
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            // A negative value scrolls back toward the start. For example, a decorated start of
            // -120 with 16 px of padding gives -136, which moves the child forward until its edge
            // sits on the padding.
            out[0] = horizontalHelper!!.getDecoratedStart(targetView) - horizontalHelper!!.startAfterPadding
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null)
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = verticalHelper!!.getDecoratedStart(targetView) - verticalHelper!!.startAfterPadding
        } else {
            out[1] = 0
        }

        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager)
            // The horizontal axis wins when it can scroll. Otherwise the vertical helper is used,
            // even for a manager that scrolls in neither direction.
            if (layoutManager.canScrollHorizontally()) {
                if (horizontalHelper == null)
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                findCenterView(layoutManager, horizontalHelper!!)
            } else {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
                findCenterView(layoutManager, verticalHelper!!)
            }
        else
            super.findSnapView(layoutManager)
    }

    // Snaps to the first visible child while at least half of it is still shown, otherwise to the next one.
    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // If nothing is laid out or the last item is already in view, the result is null, so
            // no snap happens. This lets the end of the list rest without being pulled back to an
            // item's start.
            val isLastItemVisible =
                layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
            return when {
                firstVisibleItem == RecyclerView.NO_POSITION || isLastItemVisible -> null
                else -> {
                    val firstChild = layoutManager.findViewByPosition(firstVisibleItem)
                    when {
                        // Example: for a 300 px child whose decorated end is at 160, 160 >= 150,
                        // so the child is kept; at 100 the next position is chosen instead. The >
                        // 0 test stops a child whose end is at or before the start edge from being
                        // picked.
                        helper.getDecoratedEnd(firstChild) >= helper.getDecoratedMeasurement(
                            firstChild
                        ) / 2
                                && helper.getDecoratedEnd(
                            firstChild
                        ) > 0 -> {
                            firstChild
                        }
                        layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 ->
                            null
                        else -> layoutManager.findViewByPosition(firstVisibleItem + 1)
                    }
                }
            }
        } else
            return super.findSnapView(layoutManager)
    }
}
