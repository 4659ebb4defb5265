/*
 * Loads a GIF picked in the Giphy dialog into the fragment's gif view, shows its card and hides
 * the view background; searches and dismissals are ignored.
 */
package app.chat.conversation

import android.view.View
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

internal class GiphyPickListener(
    private val fragment: ChatConversationFragment
) : GiphyDialogFragment.GifSelectionListener {
    override fun onGifSelected(media: Media, selectedContentType: GPHContentType) {
        fragment.fragmentBinding.gifView.setMediaWithId(
            media.id,
            onResourceReady = { w, h ->
            }
        )
                // The card is made visible at once, without waiting for onResourceReady.
                fragment.fragmentBinding.cardView.visibility = View.VISIBLE
        fragment.fragmentBinding.gifView.setBackgroundVisible(false)
    }

    override fun didSearchTerm(term: String) {

    }

    override fun onDismissed(selectedContentType: GPHContentType) {
    }
}
