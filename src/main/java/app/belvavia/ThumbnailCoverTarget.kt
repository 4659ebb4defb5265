/*
 * Glide bitmap target for the profile sheet: when a bitmap arrives, a copy blurred by
 * AppHelper.blurBitmap with contextToPass goes to likeIcon and the unblurred bitmap to moreIcon.
 * On clear, both views switch to the placeholder.
 */
package app.belvavia

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util2.AppHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ThumbnailCoverTarget(private val boothFragment: DorteRexProfileSheet) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val blurred = AppHelper.blurBitmap(boothFragment.contextToPass, resource)
        boothFragment.fragmentDorteRexViewProfileBinding.likeIcon.setImageBitmap(blurred)
        boothFragment.fragmentDorteRexViewProfileBinding.moreIcon.setImageBitmap(resource)
    }

    /**
     * Drops the bitmaps from the views when the load is cleared, since the resource may be reused.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // Both views receive the same placeholder drawable, which Glide may pass as null, leaving
        // them empty.
        boothFragment.fragmentDorteRexViewProfileBinding.likeIcon.setImageDrawable(placeholder)
        boothFragment.fragmentDorteRexViewProfileBinding.moreIcon.setImageDrawable(placeholder)
    }
}
