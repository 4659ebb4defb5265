/*
 * Holds a GIF branding drawable that starts fully transparent, plus an animator that fades alpha
 * from 255 to 0 over 800 ms after a 1 s delay.
 */
package app.gif

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.display.dpToPx

internal class GifBrandingWatermark(context: Context) {

    private val horizontalMargin = 10.dpToPx()
    private val verticalMargin = 12.dpToPx()

    private val brandingDrawable: Drawable
    private var bounds = Rect()

    private var alphaAnimator = ValueAnimator.ofInt(255, 0).apply {

        duration = 800L
        startDelay = 1000L
    }
    init {

        // GIF branding drawable resource
        brandingDrawable = ContextCompat.getDrawable(context, 2131231030)!!.mutate()
        brandingDrawable.apply {
            alpha = 0
        }
    }
}
