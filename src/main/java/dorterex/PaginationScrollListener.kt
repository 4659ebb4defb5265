/*
 * Triggers loading of the next exhibitor page when a downward scroll reaches the end of the list,
 * using counters stored on the fragment.
 */
package dorterex

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PaginationScrollListener(private val fragment: DorteRexFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            fragment.visibleItemCount = fragment.layoutManager?.childCount ?: 0
            fragment.totalItemCount = fragment.layoutManager?.itemCount ?: 0
            fragment.firstVisibleItem = when (val manager = fragment.layoutManager) {
                // first visible position of every span; only the first span is used
                is StaggeredGridLayoutManager -> manager.findFirstVisibleItemPositions(null)[0]
                else -> 0
            }

            // Loads when the visible window reaches the last item: with 10 children, first visible
            // position 40 and 50 items, 10 + 40 >= 50 fires. isLoading blocks repeat requests
            // until ExhibitorListHandler clears it.
            if (!fragment.isLoading && fragment.visibleItemCount + fragment.firstVisibleItem >= fragment.totalItemCount) {
                if (fragment.hasMorePages) {
                    fragment.isLoading = true
                    fragment.currentPage++
                    if (!fragment.selectedCategoryTitles.isNullOrEmpty() && fragment.selectedCategoryTitles.size > 0) {
                        fragment.fetchExhibitors(fragment.selectedCategoryTitles, fragment.selectedTags)
                    }else{
                        fragment.fetchExhibitors(fragment.selectedCategories, fragment.selectedTags)
                    }
                }
            }
        }
    }
}
