/*
 * Connects a LoadCallback to PollAdapter. Dismissal unpublishes the poll at the index read from
 * the holder, and completion does nothing.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.callback.LoadCallback

class SelectionCallbackAdapter(
    private val poll: PollAdapter,
    private val holder: RecyclerView.ViewHolder
): LoadCallback {

    override fun onComplete() {}

    override fun onDismiss2() {
        // The cast throws if holder is not a PollAdapter.PollItemHolder.
        val position = (holder as PollAdapter.PollItemHolder).f()
        poll.unpublishPoll(position)
    }

}
