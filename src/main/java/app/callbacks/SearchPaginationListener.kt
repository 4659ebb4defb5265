/*
 * Pages the session search on scroll. It reports hasNextPage through isLoading and isFirstLaunch
 * through isLastPage. Loading sets isFirstLaunch, bumps the page and searches the box's current
 * text.
 */
package app.callbacks

import com.torritra.search.SearchScreenActivity
import paging.scroll.EndlessScrollListener

class SearchPaginationListener(
    private val activity: SearchScreenActivity
) : EndlessScrollListener() {

    override fun isLoading(): Boolean = activity.hasNextPage

    override fun isLastPage(): Boolean = activity.isFirstLaunch

    override fun loadNextPage() {
        with(activity) {
            isFirstLaunch = true
            pageNumber++
            searchSessions(binding.searchView.searchViewEditText?.text.toString())
        }
    }
}
