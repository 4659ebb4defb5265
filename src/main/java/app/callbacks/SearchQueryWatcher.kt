package app.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.search.SearchScreenActivity
import config.EventConfig

class SearchQueryWatcher(
    private val activity: SearchScreenActivity
) : TextWatcher {

    /**
     * Every edit resets paging to page 0 before any new search, so results never carry an old page
     * number.
     */
    override fun afterTextChanged(s: Editable?) {

        with(activity){
            hasNextPage = false
            isFirstLaunch = true
            pageNumber = 0
            binding.tvSearchResultCount.text=""
            val searchQuery = s?.toString()?.trim()

            // The trimmed text decides whether to search, but the untrimmed text is what gets
            // sent.
            if (s != null && searchQuery != null && searchQuery.isNotEmpty()) {
                searchSessions(s.toString())
            } else {
                // Clears results and shows the empty state only when recent searches are loaded
                // and empty; a null list leaves the screen unchanged.
                if (searchViewModel.recentSearches.value != null && searchViewModel.recentSearches.value?.isEmpty() == true) {
                    agendaGroups?.clear()
                    pageNumber = 0
                    hasNextPage = false
                    isFirstLaunch = true
                    sessionSearchAdapter?.addSlots(agendaGroups)
                    with(binding) {
                        noSearchDataStub?.visibility=View.VISIBLE
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Emptying the field calls deleteRecentSearch for the current event on every such change.
        if (s != null && s.isEmpty()) {
            activity.searchViewModel.deleteRecentSearch(EventConfig.eventId)

        }
    }
}
