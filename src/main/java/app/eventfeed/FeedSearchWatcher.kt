package app.eventfeed

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher for the search bar.
 * Debounces input by posting the search runnable after a delay.
 */
class FeedSearchWatcher(
    private val fragment: EventFeedFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    /**
     * Removing the pending runnable on each change means only the last edit within refreshDelayMs
     * starts a search.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reset the timer on every keystroke
        fragment.handler.removeCallbacks(fragment.searchRunnable)
    }

    override fun afterTextChanged(editable: Editable?) {
        // Start a new timer
        fragment.lastRequestTime = System.currentTimeMillis()
        // searchRunnable runs refreshDelayMs after the last edit, unless another keystroke removes
        // it first.
        fragment.handler.postDelayed(fragment.searchRunnable, fragment.refreshDelayMs)
    }
}
