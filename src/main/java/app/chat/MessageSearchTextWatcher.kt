/*
 * Drives the chat search from the input field. An empty field clears the filter, and text longer
 * than two characters becomes the filter; either way paging resets and the list reloads. One or
 * two characters change nothing.
 */
package app.chat

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.chat.MessageListActivity

class MessageSearchTextWatcher(
    val activity:MessageListActivity) : TextWatcher {

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes "null" here, so it is not empty, but it fails the null-safe
        // check below and is ignored.
        if (sequence.toString().isEmpty()) {
            activity.searchInput = ""
            activity. resetPaging()
            activity. loadChatUsers()
        } else if (sequence?.toString()?.isNotEmpty() == true && sequence.toString().length > 2) {
            // search only once more than two characters are typed
            activity.searchInput = sequence.toString()
            activity. resetPaging()
            activity. loadChatUsers()
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
