/*
 * Glide target that, once a bitmap is ready, sets it on the holder's roundImage.
 */
package adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the loaded bitmap into the holder's image.
 */
internal class AvatarBitmapTarget(private val holder: IntroImageAdapter.ThumbHolder) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        holder.binding.roundImage.setImageBitmap(resource)
    }

    /**
     * Nothing happens on clear; the placeholder is not applied to the view.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
