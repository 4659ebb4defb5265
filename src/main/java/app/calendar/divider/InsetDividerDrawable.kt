/*
 * Draws an inset drawable after each month whose data has a divider, except the last item.
 * getItemOffsets reserves the space: on the right edge for a horizontal list or on the bottom edge
 * for a vertical one. It also records the LinearLayoutManager's orientation on its first call.
 * onDraw reads that orientation and paints the drawable into the reserved gap, clipped to the
 * parent's padding when clipToPadding is set. Both methods cast the adapter to
 * CalendarMonthAdapter, and both apply the same rule to choose which items get a divider.
 */
package app.calendar.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarMonthAdapter
import calendar2.MonthDataHolder
import kotlin.math.roundToInt

class InsetDividerDrawable(insetDrawable: InsetDrawable) :
    RecyclerView.ItemDecoration() {

    private val divider: Drawable? = insetDrawable
    /**
     * Read once from the LinearLayoutManager on the first getItemOffsets call and kept for later
     * calls and for onDraw.
     */
    private var orientation: Int? = null
    /**
     * This one Rect is reused for every child in onDraw, so no Rect is allocated per frame.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (orientation == null) {
            if (parent.layoutManager is LinearLayoutManager) {
                orientation = (parent.layoutManager as LinearLayoutManager).orientation
            } else {
                // Any other kind of layout manager fails here on the first offset request.
                throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")
            }
        }

        // Reads the file-level is3x4Orientation property, which maps to the month's hasDivider
        // flag.
        fun CalendarMonthAdapter.isMonthIn3x4Orientation(position: Int): Boolean {
            return this.getMonth(position).is3x4Orientation
        }

        val position = parent.getChildAdapterPosition(view)
        // An item gets space only if it has an adapter position, is not the final item, and its
        // month is flagged. With 12 months, position 11 never gets space, even when flagged.
        if (position != RecyclerView.NO_POSITION && position != parent.adapter!!.itemCount - 1 &&
            (parent.adapter as CalendarMonthAdapter).isMonthIn3x4Orientation(position)
        ) {
            if (divider == null) {
                outRect.set(0, 0, 0, 0)
                return
            }
            if (orientation != RecyclerView.VERTICAL) {
                // A horizontal list reserves intrinsicWidth at the item's right. A vertical list
                // reserves intrinsicHeight below it.
                outRect.set(0, 0, divider!!.intrinsicWidth, 0)
            } else {
                outRect.set(0, 0, 0, divider!!.intrinsicHeight)
            }
        } else
            outRect.setEmpty()

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        fun CalendarMonthAdapter.isMonthIn3x4Orientation(position: Int): Boolean {
            return this.getMonth(position).is3x4Orientation
        }
        if (parent.layoutManager == null || divider == null)
            return
        if (orientation != RecyclerView.VERTICAL) {
            // save and restore keep the padding clip from affecting anything drawn after the
            // decoration.
            c.save()
            val top: Int
            val bottom: Int
            // With clipToPadding, the divider spans only the padded height and the clip keeps it
            // out of the padding; without it, the divider uses the full height.
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                c.clipRect(
                    parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom
                )
            } else {
                top = 0
                bottom = parent.height
            }
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val adapterPosition = parent.getChildAdapterPosition(child)
                // This is the same test as in getItemOffsets, so dividers are drawn only into gaps
                // that were reserved.
                if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition != parent.adapter!!.itemCount - 1 &&
                    (parent.adapter as CalendarMonthAdapter).isMonthIn3x4Orientation(adapterPosition)
                ) {
                    parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
                    // Decorated bounds include the reserved offset, so the divider fills it.
                    // Adding translationX makes it follow an animating child. Example: right 500,
                    // translationX 10.4 and width 2 give right 510 and left 508.
                    val right = bounds.right + child.translationX.roundToInt()
                    val left = right - divider!!.intrinsicWidth
                    divider!!.setBounds(left, top, right, bottom)
                    divider!!.draw(c)
                }
            }
            c.restore()
        } else {
            c.save()
            val left: Int
            val right: Int
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(
                    left, parent.paddingTop,
                    right, parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val adapterPosition = parent.getChildAdapterPosition(child)
                if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition != parent.adapter!!.itemCount - 1 &&
                    (parent.adapter as CalendarMonthAdapter).isMonthIn3x4Orientation(adapterPosition)
                ) {
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // The divider sits in the bottom gap and follows translationY. Example: bottom
                    // 800, translationY -3.6 and height 4 give bottom 796 and top 792.
                    val bottom = bounds.bottom + child.translationY.roundToInt()
                    val top = bottom - divider!!.intrinsicHeight
                    divider!!.setBounds(left, top, right, bottom)
                    divider!!.draw(c)
                }
            }
            c.restore()
        }
    }
}

/** A month that gets a divider is one laid out in the 3x4 grid. */
private val MonthDataHolder.is3x4Orientation: Boolean get() = hasDivider
