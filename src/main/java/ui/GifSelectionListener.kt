/*
 * Shows a picked GIF in the chat composer. The selection loads into the preview by media id, the
 * card and the remove tap target are made visible, and the preview background is turned off.
 * Search and dismiss callbacks do nothing.
 */
package ui

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import android.view.View
import app.databinding.ChatScreenBinding

class GifSelectionListener(
    private val fragment: GroupChatFragment)
    : GiphyDialogFragment.GifSelectionListener {

    override fun onGifSelected(item: Media, contentType: GPHContentType) {
        // Only the id of the selected media goes to the preview view.
        fragment.binding.gifView.setMediaWithId(item.id)
        fragment.binding.gifContainer.visibility = View.VISIBLE
        fragment.binding.gifRemoveButton.visibility = View.VISIBLE
        fragment.binding.gifView.setBackgroundVisible(false)
    }

    override fun didSearchTerm(query: String) {}

    override fun onDismissed(contentType: GPHContentType) {

    }
}

/** The composer's GIF preview, the card holding it and the tap target that drops it. */
private val ChatScreenBinding.gifView get() = mediaView
/**
 * These private aliases give the three binding views the roles that onGifSelected uses them for.
 */
private val ChatScreenBinding.gifContainer get() = cardView
private val ChatScreenBinding.gifRemoveButton get() = frameLayout
