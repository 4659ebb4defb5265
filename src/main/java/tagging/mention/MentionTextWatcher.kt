package tagging.mention

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import io.reactivex.subjects.PublishSubject

/**
 * Implements behavior for handling mention tags in [CustomThemeMultiAutoCompleteTextView].
 *
 * Removes a whole mention span when any part of it is deleted or replaced.
 *
 * @param editText mutable edit text where mention tags are displayed and edited
 * @param changes stream for reporting changes in text
 */
class MentionTextWatcher(
    private val editText: CustomThemeMultiAutoCompleteTextView,
    private val changes: PublishSubject<Triple<String, Int, Int>>,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Pure insertions (count 0) cannot cut into a mention, so only removals or replacements
        // are checked.
        if (count > 0) {
            val editable: Spanned = editText.text
            val end = start + count
            val spans = editable.getSpans(start, end, ForegroundColorSpan::class.java)
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                // Strict overlap test. A span that only touches the edited range at an edge, such
                // as a deletion starting exactly at spanEnd, is left alone.
                if (spanStart < end && spanEnd > start) {
                    MentionSpanRegistry.spans.add(span)
                }
            }
        }
    }

    /**
     * Reports the full text, the edit start and the removed length, so listeners can find a
     * mention being typed.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        changes.onNext(Triple(s.toString(), start, before))
    }

    /**
     * Removal waits until here, because the text must not be changed during beforeTextChanged.
     */
    override fun afterTextChanged(s: Editable) {
        val editable = editText.text
        val pending = MentionSpanRegistry.spans.toList()
        MentionSpanRegistry.spans.clear()
        for (span in pending) {
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            editable.removeSpan(span)
            // A span collapsed to zero length has no text left, so only its span object is
            // removed.
            if (start != end) {
                editable.delete(start, end)
            }
        }
        // The registry is shared, so it must be emptied on every pass or stale spans would be
        // deleted on the next edit.
        MentionSpanRegistry.spans.clear()
    }
}
