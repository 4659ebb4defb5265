/*
 * Fills the recent-search adapter with the given list and, while the search box is blank, shows
 * the recent-search group in place of the result views.
 */
package app.callbacks

import android.view.View
import com.torritra.models.search.RecentSearchData
import com.torritra.search.SearchScreenActivity

class SearchListHandler(
    private val activity: SearchScreenActivity
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val results = data as List<RecentSearchData>?

        with(activity.binding) {
            // The list comes again after each search is saved: it takes the results' place only
            // while the box is empty.
            val boxEmpty = searchView.searchViewEditText?.text.isNullOrBlank()
            // A non-empty list replaces the adapter's items even while a query is typed, so they
            // are current once the box is cleared.
            if (!results.isNullOrEmpty()) {
                if (boxEmpty) {
                    group.visibility = View.VISIBLE
                    activity.noSearchDataStub?.visibility = View.GONE
                    bodyText.visibility = View.GONE
                    secondList.visibility = View.GONE
                }

                activity.recentSearchAdapter?.run {
                    recentSearchItems.clear()
                    recentSearchItems.addAll(results)
                    notifyDataSetChanged()
                }
            } else if (boxEmpty) {
                bodyText.visibility = View.GONE
                secondList.visibility = View.GONE
                group.visibility = View.GONE
            }
        }
    }
}
