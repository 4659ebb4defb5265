package app.exhibitor.adapters

import app.callback.LoadCallback

/**
 * Forwards dismissal of a CTA load to the adapter's listener as an item click.
 */
internal class VideoClickAction(
    private val position: Int,
    private val adapter: VideoAdapter
) : LoadCallback {
    override fun onDismiss() {
        adapter.listener.onItemClick(position)
    }

    /**
     * Cancelling reports nothing to the listener.
     */
    override fun onCancel() {}
}
