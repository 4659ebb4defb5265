package app.callbacks

import android.view.View
import com.torritra.models.search.RecentSearchData
import com.torritra.search.SearchScreenActivity

class SearchListHandler(
    private val activity: SearchScreenActivity
) : (Any?) -> Unit {

    /**
     * A null or empty list hides the results and recent-search groups; a non-empty list shows only
     * recent searches.
     */
    override fun invoke(data: Any?) {
        val results = data as List<RecentSearchData>?

        with(activity.binding) {
            if (!results.isNullOrEmpty()) {
                recentSearchGroup.visibility = View.VISIBLE
                activity.noSearchDataStub?.visibility = View.GONE
                tvSearchResultCount.visibility = View.GONE
                rvSearchResults.visibility = View.GONE

                activity.recentSearchAdapter?.run {
                    // The adapter items are replaced, not appended, before a full refresh.
                    items.clear()
                    items.addAll(results)
                    notifyDataSetChanged()
                }
            } else {
                tvSearchResultCount.visibility = View.GONE
                rvSearchResults.visibility = View.GONE
                recentSearchGroup.visibility = View.GONE
            }
        }
    }
}
