// Stand-in for the Giphy UI SDK (not served): an image view that shows one GIF of the stand-in
// server's catalogue, looked up by its id through GPHApiClient and drawn with Glide.
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.core.network.api.GPHApiClient

open class GifView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var shown: Media? = null
    private var pendingId: String? = null

    /** The GIF this view shows, or null. */
    val media: Media? get() = shown

    init {
        scaleType = ScaleType.CENTER_CROP
        setBackgroundVisible(true)
    }

    /** Shows [media] (nothing for null) in the given rendition. */
    fun setMedia(media: Media?, renditionType: RenditionType = RenditionType.fixedWidth, placeholder: Drawable? = null,
                 onResourceReady: ((Int, Int) -> Unit)? = null) {
        shown = media
        pendingId = null
        val url = media?.image(renditionType)?.gifUrl
        if (url.isNullOrEmpty()) {
            Glide.with(this).clear(this)
            setImageDrawable(placeholder)
            return
        }
        Glide.with(this).load(url).placeholder(placeholder).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                                         isFirstResource: Boolean): Boolean {
                onResourceReady?.invoke(resource.intrinsicWidth, resource.intrinsicHeight)
                return false
            }
        }).into(this)
    }

    /** Shows the GIF with this id: at once when the client knows it, else once the server has answered. */
    fun setMediaWithId(id: String, renditionType: RenditionType = RenditionType.fixedWidth, placeholder: Drawable? = null,
                       onResourceReady: ((Int, Int) -> Unit)? = null) {
        val client = GPHApiClient.forContext(context)
        val known = client.cached(id)
        if (known != null) {
            setMedia(known, renditionType, placeholder, onResourceReady)
            return
        }
        pendingId = id
        client.gifById(id) { response, _ ->
            val found = response?.data
            if (found != null && pendingId == id) setMedia(found, renditionType, placeholder, onResourceReady)
        }
    }

    /** The plain backdrop drawn behind a GIF while it loads. */
    fun setBackgroundVisible(visible: Boolean) {
        background = if (visible) ColorDrawable(Color.LTGRAY) else null
    }
}
