package tagging.mention

import android.text.style.ForegroundColorSpan

/**
 * Tracks mention spans that must be removed together when the edit text changes.
 */
object MentionSpanRegistry {
    /**
     * Process-wide and not thread-safe. It is filled in beforeTextChanged and drained in
     * afterTextChanged on the same thread.
     */
    val spans: MutableList<ForegroundColorSpan> = ArrayList()
}
