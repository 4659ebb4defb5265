/*
 * Passes each finished edit of the search box to the recycler adapter's filter, so the list
 * narrows as the user types; the other two callbacks do nothing.
 */
package app.profile2

import adapters.IndustryAdapter
import android.text.Editable
import android.text.TextWatcher

class InterestSearchWatcher(private val fragment: InterestsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Assumes the recycler's adapter is an IndustryAdapter. Any other adapter throws
     * ClassCastException.
     */
    override fun afterTextChanged(s: Editable?) {
        (fragment.binding.recyclerView.adapter as IndustryAdapter).filter.filter(
            s.toString()
        )
    }
}
