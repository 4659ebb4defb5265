/*
 * Reacts to each edit of the search field. Online, it resets paging to page 0 and reloads from the
 * server with the new text. Offline, it filters the adapter's already loaded rows locally instead.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import network.NetworkUtils

class SearchTextWatcher(private val fragment: WeldeTecAnalyticsFragment) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            fragment.page = 0
            fragment.firstLoad = true
            fragment.searchInput = editable.toString()

            fragment.loadEngagementPage()

        } else {
            fragment.topUsersAdapter?.filter?.filter(editable.toString())
        }
    }
}
