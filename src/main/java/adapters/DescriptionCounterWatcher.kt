/*
 * Refreshes a poll row's remaining-character count for takeNoteInput against a limit of 200 and
 * writes the result into subtitleText.
 */
package adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppHelper

class DescriptionCounterWatcher(private val holder: RecyclerView.ViewHolder): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // The cast throws for any holder that is not a PollAdapter.PollItemHolder. A null binding
        // or input counts as length 0, so 200 is shown.
        val binding = (holder as PollAdapter.PollItemHolder).binding
        val remaining = 200 - (binding?.takeNoteInput?.length() ?: 0)
        binding?.subtitleText?.text = AppHelper.formatInt(AppHelper.getInstance(), remaining)
    }

    override fun afterTextChanged(s: Editable?) {}
}
