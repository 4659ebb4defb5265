package app.callbacks

import com.torritra.models.search.RecentSearchData
import com.torritra.search.SearchViewModel

class SearchResultsObserver(
    private val viewModel: SearchViewModel
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // Passes the result into recentSearches as its value; anything other than a list or null
        // throws.
        viewModel.recentSearches.value = data as List<RecentSearchData>?
    }
}
