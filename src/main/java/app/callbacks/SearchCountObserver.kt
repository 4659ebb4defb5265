/*
 * Takes any callback value and ignores it, leaving the view model untouched.
 */
package app.callbacks

import com.torritra.search.SearchViewModel

class SearchCountObserver(
    private val viewModel: SearchViewModel
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {

    }
}
