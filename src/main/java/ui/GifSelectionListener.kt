package ui

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import android.view.View

class GifSelectionListener(
    private val fragment: GroupChatFragment)
    : GiphyDialogFragment.GifSelectionListener {

    /**
     * Shows the picked GIF by id with its remove button and hides the view's background.
     */
    override fun onGifSelected(item: Media, contentType: GPHContentType) {
        fragment.binding.gifView.setMediaWithId(item.id)
        fragment.binding.gifContainer.visibility = View.VISIBLE
        fragment.binding.gifRemoveButton.visibility = View.VISIBLE
        fragment.binding.gifView.setBackgroundVisible(false)
    }

    /**
     * Search queries and content type changes are not handled.
     */
    override fun didSearchTerm(query: String) {}

    override fun onDismissed(contentType: GPHContentType) {

    }
}
