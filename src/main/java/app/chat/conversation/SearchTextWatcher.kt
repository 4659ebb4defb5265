/*
 * Drives user search from the search box. Clearing the text reloads the unfiltered list at once.
 * Text longer than two characters resets paging and reloads after 500 ms. One or two characters do
 * nothing.
 */
package app.chat.conversation

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

internal class SearchTextWatcher(val fragment: NewChatFragment) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (s.toString().isEmpty()) {
            fragment.searchInput = ""
            fragment.resetPaging = true
            fragment.currentPage = 0
            fragment.lastPage = 0
            fragment.loadUsers()
        } else {
            if (s?.toString()?.length!! > 2) {
                fragment.searchInput = s.toString()
                fragment.resetPaging = true
                fragment.currentPage = 0
                fragment.lastPage = 0
                // Each delayed load reads searchInput when it runs, so it uses the latest text
                // rather than the text at posting.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.loadUsers()
                }, 500)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
