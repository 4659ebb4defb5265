/*
 * Spaces RecyclerView items so that neighbours share a single gap. Each item gets spacing on its
 * outer leading sides, and spacing on its trailing side only when it ends its row or column.
 * spanCount chooses the mode, and the first offset query resolves -1 from the layout manager.
 */
package app.util2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    val spacing: Int = 0

    // Layout mode: 0 and 1 are the two list modes, 2 is grid; -1 picks it from the layout manager.
    var spanCount = 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // column holds the adapter-position-like value of its view holder, used below as an item
        // index.
        val column = parent.getChildViewHolder(view).bindingAdapterPosition
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager
        // The resolved mode overwrites spanCount, so detection runs only once: a grid manager
        // becomes 2, a vertically scrolling manager becomes 1, and a horizontally scrolling one
        // becomes 0.
        if (spanCount == -1) {
            spanCount =
                when (layoutManager) {
                    is GridLayoutManager -> 2
                    else ->
                        if (!layoutManager!!.canScrollHorizontally()) {
                            1
                        } else {
                            0
                        }
                }
        }
        val orientation: Int = spanCount
        when (orientation) {
            0 -> {
                outRect.left = spacing
                // Only the last item closes the row on the right; with 5 items, only position 4
                // gets a right gap.
                outRect.right = if (column == itemCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = spacing
            }
            1 -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = if (column == itemCount - 1) spacing else 0
            }
            // In grid mode with a non-grid layout manager, outRect is left unchanged.
            2 ->
                if (layoutManager is GridLayoutManager) {
                    val cCol = layoutManager.spanCount
                    // Integer division: 7 items in 3 columns gives cRow 2, so bottom spacing goes
                    // to positions 3–5.
                    val cRow = itemCount / cCol
                    outRect.left = spacing
                    outRect.right = if (column % cCol == cCol - 1) spacing else 0
                    outRect.top = spacing
                    outRect.bottom = if (column / cCol == cRow - 1) spacing else 0
                }
        }
    }
}
