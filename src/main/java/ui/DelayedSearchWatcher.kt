package ui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import tasks.SearchTask

class DelayedSearchWatcher(val fragment: ChatParticipateFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Every change posts its own SearchTask after 100 ms. Earlier posts are not cancelled, so
        // fast typing queues one task per change.
        Handler(Looper.getMainLooper()).postDelayed(SearchTask(12, fragment, editable), 100)
    }
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
