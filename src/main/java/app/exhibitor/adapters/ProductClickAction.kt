package app.exhibitor.adapters

import app.callback.LoadCallback

/**
 * The delete confirmation's answer: approval goes to the adapter's listener as an item click.
 */
internal class ProductClickAction(
    private val position: Int,
    private val adapter: ProductAndServiceAdapter
) : LoadCallback {
    /** The confirm dialog's positive button: the product goes. */
    override fun onDismiss2() {
        adapter.listener.onItemClick(position)
    }

    /**
     * Cancelling reports nothing to the listener.
     */
    override fun onComplete() {}
}
