/*
 * On completion, asks the PollAdapter to delete the poll at the holder's position as read at that
 * moment; dismissal does nothing.
 */
package adapters

import app.callback.LoadCallback

internal class TabSelectRunnable(
    private val viewModel: PollAdapter,
    private val tab: PollAdapter.PollItemHolder
) : LoadCallback {

    override fun onDismiss2() {

    }

    override fun onComplete() {
        viewModel.deletePoll(tab.position)
    }

}
