package adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import t4.c_2

/**
 * Puts the loaded bitmap into the holder's image.
 */
internal class AvatarBitmapTarget(private val holder: ThumbHolder) :
    c_2<Bitmap>() {

    /**
     * The resource is expected to be a Bitmap; any other type makes this cast throw.
     */
    override fun d(resource: Any) {
        val profileImage: Bitmap = resource as Bitmap

        holder.binding.thumbImage.setImageBitmap(profileImage)
    }

    /**
     * Nothing is cleared here, so the previous image stays in place.
     */
    override fun k(drawable: Drawable?) {
    }
}
