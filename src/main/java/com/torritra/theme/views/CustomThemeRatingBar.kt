/*
 * Rebuilds the rating bar's progress drawable so that each star layer is painted with a repeated
 * bitmap tile clipped to a rounded rectangle, and then sizes the bar's width from that tile.
 * `init` passes the style's `progressDrawable` to `convertToShapedDrawable`. That method recurses
 * through `LayerDrawable` layers and rasterizes `VectorDrawable`s into bitmaps. It wraps each
 * bitmap in a `ShapeDrawable` with a `BitmapShader`, and wraps the progress layers in a
 * `ClipDrawable`. The first bitmap it meets is kept in `tileBitmap`, and `onMeasure` reads it to
 * set the width.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar

class CustomThemeRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle,
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    /**
     * Holds the first bitmap seen during conversion; later bitmaps never replace it. While it is
     * null, `onMeasure` keeps the superclass size.
     */
    var tileBitmap: Bitmap? = null

    /**
     * The eight radii are x/y pairs for the four corners, 5px each, with no inset. This one
     * instance is shared by every `ShapeDrawable` the conversion creates.
     */
    val starShape: RoundRectShape = RoundRectShape(
        floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f), null, null
    )

    init {


        // Access the view's LayerDrawable
        val original = progressDrawable

        // Convert it to a ShapedDrawable
        val converted = convertToShapedDrawable(original, false) as LayerDrawable
        progressDrawable = converted
    }

    @SuppressLint("RestrictedApi")
    fun convertToShapedDrawable(
        drawable: Drawable,
        clip: Boolean,
    ): Drawable? {
        var drawable: Drawable? = drawable

        if (drawable is LayerDrawable) {
            val array = drawable
            val n = array.numberOfLayers
            // Converted layers go into the same slots as the originals, so layer index i still
            // matches id i.
            val products = arrayOfNulls<Drawable>(n)
            var i = 0
            while (i < n) {
                val id = array.getId(i)
                val d = array.getDrawable(i)
                // Only `progress` and `secondaryProgress` get clipped, so the background layer
                // always draws every star in full.
                products[i] = convertToShapedDrawable(
                    d,
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
                i++
            }

            // A new `LayerDrawable` starts without ids. Copying them back lets the progress bar
            // find its progress layers by id again.
            val result = LayerDrawable(products)
            i = 0
            while (i < n) {
                result.setId(i, array.getId(i))
                i++
            }
            return result
        } else if (drawable is BitmapDrawable) {
            val d = drawable
            val tileBitmap = d.bitmap
            if (this.tileBitmap == null) this.tileBitmap = tileBitmap
            // `REPEAT` horizontally draws the tile once per star across the width. `CLAMP`
            // vertically extends the edge rows instead of tiling.
            val bitmapShader = BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            val shapeDrawable = ShapeDrawable(starShape)
            shapeDrawable.paint.shader = bitmapShader
            // Copies the source bitmap's color filter so that any tint applied to it survives the
            // conversion.
            shapeDrawable.paint.colorFilter = d.paint.colorFilter
            // A `START`/`HORIZONTAL` clip shows a share of the width set by the level. For
            // example, level 5000 of 10000 reveals the left half.
            drawable = if (clip) ClipDrawable(
                shapeDrawable, Gravity.START,
                ClipDrawable.HORIZONTAL
            ) else shapeDrawable
            return drawable
        } else if (drawable is VectorDrawable) {
            val d = drawable
            // Create a bitmap from the VectorDrawable
            val bitmap = Bitmap.createBitmap(
                d.intrinsicWidth,
                d.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas =
                Canvas(bitmap)
            d.setBounds(0, 0, canvas.width, canvas.height)
            d.draw(canvas)

            drawable = convertToShapedDrawable(
                BitmapDrawable(resources, bitmap),
                clip)
        }

        // Other drawable types are returned unchanged
        return drawable
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The superclass runs first so that the measured height exists; only the width is
        // replaced. For example, a 40px tile with 5 stars asks for 200px, and an AT_MOST spec of
        // 150 reduces that to 150.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Width follows the tile bitmap: one tile per star.
        if (tileBitmap != null) setMeasuredDimension(
            View.resolveSizeAndState(tileBitmap!!.width * numStars, widthMeasureSpec, 0),
            getMeasuredHeight()
        )
    }

}
