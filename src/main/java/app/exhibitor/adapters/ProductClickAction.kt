package app.exhibitor.adapters

import app.callback.LoadCallback

/**
 * Forwards dismissal of a CTA load to the adapter's listener as an item click.
 */
internal class ProductClickAction(
    private val position: Int,
    private val adapter: ProductAndServiceAdapter
) : LoadCallback {
    override fun onDismiss() {
        adapter.listener.onItemClick(position)
    }

    /**
     * Cancelling reports nothing to the listener.
     */
    override fun onCancel() {}
}
