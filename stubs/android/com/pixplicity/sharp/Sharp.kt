// Stand-in for pixplicity Sharp (not served): loads SVG markup (the event's menu icons) into a
// drawable. It draws the <path>, <rect> and <circle> shapes of the SVG with their fill colours,
// scaled from the viewBox to the drawable's bounds; that is what the icons the app shows use.
package com.pixplicity.sharp

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Xml
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

class Sharp private constructor(svg: String) {
    private val shapes = ArrayList<Pair<Path, Int>>()
    private var viewBox = RectF(0f, 0f, 24f, 24f)
    private var width = 24
    private var height = 24

    init {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(svg))
        val fills = ArrayDeque<Int>()
        var fill = Color.BLACK
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.END_TAG && parser.name == "g") fill = fills.removeLastOrNull() ?: Color.BLACK
            if (parser.eventType != XmlPullParser.START_TAG) continue
            val own = parser.getAttributeValue(null, "fill")?.let(::parseColor)
            // Only a fill attribute is read here, and elements other than svg, g, path, rect and
            // circle draw nothing, whereas Sharp also renders styles, strokes, opacity and
            // transforms.
            when (parser.name) {
                "svg" -> {
                    parser.getAttributeValue(null, "viewBox")?.trim()?.split(Regex("[\\s,]+"))?.map { it.toFloat() }
                        ?.let { viewBox = RectF(it[0], it[1], it[0] + it[2], it[1] + it[3]) }
                    width = size(parser.getAttributeValue(null, "width")) ?: viewBox.width().toInt()
                    height = size(parser.getAttributeValue(null, "height")) ?: viewBox.height().toInt()
                    own?.let { fill = it }
                }
                "g" -> { fills.addLast(fill); own?.let { fill = it } }
                "path" -> parser.getAttributeValue(null, "d")?.let {
                    shapes.add(PathParser.createPathFromPathData(it) to (own ?: fill))
                }
                "rect" -> shapes.add(Path().apply {
                    addRect(number(parser, "x"), number(parser, "y"), number(parser, "x") + number(parser, "width"),
                        number(parser, "y") + number(parser, "height"), Path.Direction.CW)
                } to (own ?: fill))
                "circle" -> shapes.add(Path().apply {
                    addCircle(number(parser, "cx"), number(parser, "cy"), number(parser, "r"), Path.Direction.CW)
                } to (own ?: fill))
            }
        }
    }

    private fun number(parser: XmlPullParser, name: String) = parser.getAttributeValue(null, name)?.toFloatOrNull() ?: 0f

    private fun size(value: String?) = value?.removeSuffix("px")?.toFloatOrNull()?.toInt()

    /** "none" gives a transparent fill; other values are colours Color.parseColor reads (#RGB too). */
    private fun parseColor(value: String): Int = when {
        value == "none" -> Color.TRANSPARENT
        value.length == 4 && value.startsWith("#") -> Color.parseColor("#" + value.drop(1).map { "$it$it" }.joinToString(""))
        else -> runCatching { Color.parseColor(value) }.getOrDefault(Color.BLACK)
    }

    /** A new drawable of the SVG, with the SVG's width and height as its intrinsic size. */
    val drawable: Drawable
        get() = object : Drawable() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            override fun draw(canvas: Canvas) {
                val save = canvas.save()
                canvas.concat(Matrix().apply { setRectToRect(viewBox, RectF(bounds), Matrix.ScaleToFit.CENTER) })
                for ((path, color) in shapes) {
                    paint.color = color
                    canvas.drawPath(path, paint)
                }
                canvas.restoreToCount(save)
            }

            override fun getIntrinsicWidth() = width
            override fun getIntrinsicHeight() = height
            override fun setAlpha(alpha: Int) { paint.alpha = alpha }
            override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
            @Deprecated("Deprecated in Drawable")
            override fun getOpacity() = PixelFormat.TRANSLUCENT
        }

    companion object {
        @JvmStatic
        fun loadString(svg: String): Sharp = Sharp(svg)
    }
}
