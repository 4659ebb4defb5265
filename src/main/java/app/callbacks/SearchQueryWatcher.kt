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
            binding.bodyText.text = ""
            val searchQuery = s?.toString()?.trim()

            // The trimmed text decides whether to search, but the untrimmed text is what gets
            // sent.
            if (s != null && searchQuery != null && searchQuery.isNotEmpty()) {
                searchSessions(s.toString())
            } else {
                // An empty box clears the results and asks nothing; the recent searches take their
                // place (see onTextChanged).
                agendaGroups.clear()
                sessionSearchAdapter?.setSlots(agendaGroups)
                with(binding) {
                    bodyText.visibility = View.GONE
                    secondList.visibility = View.GONE
                }
                noSearchDataStub?.visibility = View.GONE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Emptying the field reads the event's recent searches again, which shows them in place of the
        // results; no search is asked for.
        if (s != null && s.isEmpty()) {
            activity.searchViewModel.loadRecentSearches(EventConfig.eventId)

        }
    }
}
