/*
 * Glide bitmap target for the profile sheet: when a bitmap arrives, a copy blurred with
 * hostContext fills binding.coverImage and the unblurred bitmap fills binding.moreIcon. On clear,
 * both views let go of those bitmaps.
 */
package app.belvavia

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util2.AppHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ThumbnailBackgroundTarget(private val boothFragment: DorteRexProfileSheet) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val blurred = AppHelper.blurBitmap(boothFragment.hostContext, resource)
        boothFragment.binding.coverImage.setImageBitmap(blurred)
        boothFragment.binding.moreIcon.setImageBitmap(resource)
    }

    /**
     * Drops the loaded bitmaps from the views when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // The cover goes blank, while the icon shows Glide's placeholder, which may itself be
        // null.
        boothFragment.binding.coverImage.setImageDrawable(null)
        boothFragment.binding.moreIcon.setImageDrawable(placeholder)
    }
}
