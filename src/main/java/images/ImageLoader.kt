/*
 * Prefers context and falls back to viewContext; with both null it returns null and no request
 * starts.
 */
package images

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** Starts a Glide load of an image URL; the caller picks the caching and the target view. */
object ImageLoader {
    fun loadImage(context: Context?, viewContext: Context?, url: String?): RequestBuilder<Drawable>? =
        (context ?: viewContext)?.let { Glide.with(it).load(url) }
}
