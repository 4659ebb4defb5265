/*
 * Watches a poll option's text field. After each edit it may store the text as that option's
 * title, then asks a FeedCreateActivity host to refresh its post button from optionsInput's text.
 * It then shows the characters left out of 30 as a suffix.
 */
package adapters

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.feed.FeedCreateActivity

internal class PollTitleWatcher(
    private val holder: PollOptionAdapter.OptionHolder,
    private val adapter: PollOptionAdapter,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only edits made while the field has focus are written to tags[position], so text set on
        // an unfocused field leaves the stored title unchanged.
        if (holder.binding.etPollTitle.hasFocus()) {
            adapter.tags[position].title = s.toString()
        }

        // Notify the activity with the post button state
        val activity = adapter.activity
        if (activity is FeedCreateActivity)
            activity.updatePostButtonState(
                adapter.optionsInput?.text.toString().trim()
            )

        // The suffix is 30 minus the current length, drawn at size 10f; null text counts as 0. For
        // example, 12 characters give 18 and 33 give -3.
        holder.binding.etPollTitle.setSuffix(
            (30 - (s?.length ?: 0)).toString(), 10f
        )
    }

}

/**
 * Lets the watcher refer to the binding's suffixField as etPollTitle.
 */
private val app.databinding.SuffixFieldButtonsBinding.etPollTitle get() = suffixField
