/*
 * Glide target that, once an image loads, tints it and sets it as the background of a mention
 * card's theme container, then asks the FeedAdapter to recolour the card's text. The colour
 * depends on the feed item's template type, and the liked flag is passed along with it.
 */
package adapters

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.databinding.MentionCardBinding
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.FeedsItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundBitmapTarget(
    private val binding: MentionCardBinding?,
    private val feedsItem: FeedsItem,
    private val adapter: FeedAdapter
) : CustomTarget<Bitmap>() {
    /**
     * Nothing is undone on clear, so the last background stays on the view.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
    /**
     * Called when the Bitmap is successfully loaded.
     * It applies the processed bitmap to the binding's themeContainer
     * and updates the text color based on the template type.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val newBitmap = AppHelper.tintBitmap(resource)
        binding?.themeContainer?.background = BitmapDrawable(newBitmap)

        // A null template type counts as non-DEFAULT and takes the primary font colour; a null
        // isLiked is passed as false.
        if (feedsItem.isTemplateType?.equals("DEFAULT") == true) {
            adapter.applyTextColor(binding, HDSThemeColorHelper.getThemeColor(adapter.context, adapter.context.getString(R.string.ACCENT_COLOR)),
                feedsItem.isLiked == true)
        } else {
            adapter.applyTextColor(binding, HDSThemeColorHelper.getThemeColor(adapter.context, adapter.context.getString(R.string.PRIMARY_FONT_COLOR)),
                feedsItem.isLiked == true)
        }
    }
}
