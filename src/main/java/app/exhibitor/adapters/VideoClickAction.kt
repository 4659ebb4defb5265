package app.exhibitor.adapters

import app.callback.LoadCallback

/**
 * The delete confirmation's answer: approval goes to the adapter's listener as an item click.
 */
internal class VideoClickAction(
    private val position: Int,
    private val adapter: VideoAdapter
) : LoadCallback {
    /** The confirm dialog's positive button: the video goes. */
    override fun onDismiss2() {
        adapter.listener.onItemClick(position)
    }

    /**
     * Cancelling reports nothing to the listener.
     */
    override fun onComplete() {}
}
