/*
 * Relays onDismiss2 to the poll adapter, deleting the poll at the holder's current position.
 */
package adapters

import app.callback.LoadCallback

class SessionActionCallback(
    val presenter: PollAdapter,
    private val item: PollAdapter.PollItemHolder
) : LoadCallback {

    override fun onDismiss2() {
        presenter.deletePoll(item.bindingAdapterPosition)
    }

    override fun onComplete() {

    }
}
