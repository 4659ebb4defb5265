package ui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the box's trimmed text to [onQuery] once typing has paused for [delayMillis]; each change
 * drops the one still waiting, so fast typing asks once.
 */
class DelayedSearchWatcher(
    private val delayMillis: Long = 300,
    private val onQuery: (String) -> Unit
) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun afterTextChanged(editable: Editable?) {
        pending?.let { handler.removeCallbacks(it) }
        val text = editable?.toString()?.trim().orEmpty()
        val task = Runnable { onQuery(text) }
        pending = task
        handler.postDelayed(task, delayMillis)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
