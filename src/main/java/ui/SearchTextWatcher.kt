package ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Search field of a filter tab: the people tabs ask their host for the first page of matches,
 * every other tab filters the tags it already holds.
 */
class SearchTextWatcher(private val fragment: FilterFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()?.trim() ?: ""
        if (query == fragment.searchQuery) return
        fragment.searchQuery = query
        if (fragment.cameFrom == PeopleTabsFragment::class.java.simpleName) {
            fragment.pageNumber = 0
            fragment.pagingListener?.onPageLoad(0, query)
        } else {
            fragment.adapter?.filter?.filter(query)
        }
    }
}
