/*
 * Acts as the search box's editor action listener. onEditorAction decides whether the action was a
 * search key and, for a non-blank query, saves it, resets the activity's paging fields and calls
 * searchSessions on the activity before hiding the keyboard. Returning true tells the text view
 * the key was handled.
 */
package app.callbacks

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.torritra.models.search.RecentSearchData
import com.torritra.search.SearchScreenActivity
import config.EventConfig

/**
 * The keyboard's search key on the session search box: a non-blank query is kept as a recent
 * search of the event (SESSION module), searched from its first page, and the keyboard closes.
 * A blank query is ignored.
 */
class EditorActionListener(private val activity: SearchScreenActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // An IME search or done action counts, and so does a hardware Enter only on its down
        // event, so one press does not search twice.
        val isSearchKey = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        // Any other action returns false so the text view keeps its default handling.
        if (!isSearchKey) return false
        val query = v?.text?.toString()?.trim().orEmpty()
        // A blank query still returns true: the key is consumed, nothing is searched and the
        // keyboard stays open.
        if (query.isEmpty()) return true
        activity.searchViewModel.saveRecentSearch(
            RecentSearchData(query, SearchScreenActivity.SearchModule.SESSION.name, EventConfig.eventId)
        )
        // Reset to page 0 with no next page and the first-launch flag set, so the new query starts
        // from its first page.
        activity.pageNumber = 0
        activity.hasNextPage = false
        activity.isFirstLaunch = true
        activity.searchSessions(query)
        // Cast with as?, so if no InputMethodManager comes back the keyboard is simply left alone.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(v?.windowToken, 0)
        return true
    }
}
