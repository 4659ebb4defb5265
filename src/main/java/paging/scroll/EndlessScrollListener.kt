/*
 * Calls loadNextPage once the last adapter item is on screen, unless a load is already running or
 * the last page was reached. Subclasses supply those three callbacks, and the RecyclerView must
 * use a LinearLayoutManager.
 */
package paging.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun loadNextPage()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = layoutManager.childCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()


        if (!isLastPage() && !isLoading()) {
            // Example: with 10 items and 4 visible from position 6, 4 + 6 ≥ 10, so the next page
            // loads.
            if (visibleItemCount + firstVisible >= totalItemCount && firstVisible >= 0) {
                loadNextPage()
            }
        }
    }
}
