/*
 * Square count badge. The init block reads fill, border and label color keys, each with a
 * string-resource fallback, plus a size type and a style type, then sizes the view, loads the
 * border_with_padding layer drawable and recolors its layers. The size type picks both the text
 * size and the square's edge length, and for style 1 it also picks the corner padding of a
 * drawable built by HelperFunctionality that replaces the layered background. The public setters
 * recolor the bg1, bg2 and border layers or the text, taking theme keys resolved by
 * HDSThemeColorHelper.getColorByKey, or hex strings when isHex is true.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import fonts.FontLoader
import androidx.core.content.ContextCompat

class HDSCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSCustomThemeTextView(context, attrs, defStyleAttr) {

    /**
     * This field must be assigned before any of the color setters run, since they cast its layers
     * to GradientDrawable; init assigns it before calling them.
     */
    var layerDrawable: LayerDrawable? = null

    init {
        LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSCountTextView, defStyleAttr, 0
        )

        val fillColorsString = typedArray.getString(
            R.styleable.HDSCountTextView_fillColors
        ) ?: getContext().getResources().getString(R.string.PRIMARY_COLOR)

        val borderColorString = typedArray.getString(
            R.styleable.HDSCountTextView_borderColor
        ) ?: getContext().getResources().getString(R.string.STATE_STROKE_80)

        val labelColor = typedArray.getString(
            R.styleable.HDSCountTextView_labelColor
        ) ?: getContext().getResources().getString(R.string.PRIMARY_FONT_COLOR)

        val textSize = typedArray.getInt(
            R.styleable.HDSCountTextView_countTextViewType,
            0
        )
        val textStyle = typedArray.getInt(
            R.styleable.HDSCountTextView_countTextViewStyle,
            0
        )

        var size: Int = 0
        var countTextViewTextSize: Float = 12f

        // Types 0 to 6 map to text sizes 12f to 24f in steps of 2, with an edge length from the
        // matching sdp dimension; for example, type 2 gives 16f and _36sdp. Any other value keeps
        // 12f and an edge of 0.
        when (textSize) {
            0 -> {
                countTextViewTextSize = 12f
                size = resources.getDimension(R.dimen._23sdp).toInt()
            }

            1 -> {
                countTextViewTextSize = 14f
                size = resources.getDimension(R.dimen._28sdp).toInt()
            }

            2 -> {
                countTextViewTextSize = 16f
                size = resources.getDimension(R.dimen._36sdp).toInt()
            }

            3 -> {
                countTextViewTextSize = 18f
                size = resources.getDimension(R.dimen._46sdp).toInt()
            }

            4 -> {
                countTextViewTextSize = 20f
                size = resources.getDimension(R.dimen._56sdp).toInt()
            }

            5 -> {
                countTextViewTextSize = 22f
                size = resources.getDimension(R.dimen._66sdp).toInt()
            }

            6 -> {
                countTextViewTextSize = 24f
                size = resources.getDimension(R.dimen._76sdp).toInt()
            }
        }

        setCustomTextSize(countTextViewTextSize)

        // Setting the minimum and maximum to the same value pins the view to a size-by-size
        // square.
        setMaxHeight(size)
        setMaxWidth(size)
        setMinimumWidth(size)
        setMinimumHeight(size)
        setGravity(Gravity.CENTER)
        // Dropping the extra top and bottom font padding leaves the centre gravity alone to
        // position the digits in the square.
        includeFontPadding = false
        typeface = FontLoader.loadFont(context, R.font.cc_poppins_medium_500)
        layerDrawable =
            ContextCompat.getDrawable(context, R.drawable.border_with_padding) as LayerDrawable

        // The layers are colored before the drawable is set as the background, so it is already
        // colored when first shown.
        setFillColors(fillColorsString)
        setBorderColor(borderColorString)
        setLabelColor(labelColor)
        setBackground(layerDrawable)

        // Style 1 swaps the layered background for a corner drawable; its padding follows the same
        // size type, and an unmatched type keeps -0.1f.
        if (textStyle == 1) {
            var padding = -0.1f

            when (textSize) {
                0 -> {
                    padding = resources.getDimension(R.dimen._6sdp)
                }

                1 -> {
                    padding = resources.getDimension(R.dimen._10sdp)
                }

                2 -> {
                    padding = resources.getDimension(R.dimen._12sdp)
                }

                3 -> {
                    padding = resources.getDimension(R.dimen._14sdp)
                }

                4 -> {
                    padding = resources.getDimension(R.dimen._16sdp)
                }

                5 -> {
                    padding = resources.getDimension(R.dimen._18sdp)
                }

                6 -> {
                    padding = resources.getDimension(R.dimen._22sdp)
                }
            }

            // From here on layerDrawable is no longer the background, so later setFillColors or
            // setBorderColor calls recolor layers that are not shown.
            background =
                HelperFunctionality.getCornerDrawable(
                    HDSThemeColorHelper.instance.getColorByKey(context, fillColorsString),
                    padding,
                    0,
                    HDSThemeColorHelper.instance.getColorByKey(context, borderColorString),
                    0
                )
        }

        typedArray.recycle()
    }


    @JvmOverloads
    fun setFillColors(fillColors: String?, isHex: Boolean = false) {
        var color = 0

        val alpha = HelperFunctionality.alphaHex(0)
        // Null or empty input falls back to white; otherwise the same color goes to both bg1 and
        // bg2, so the two fill layers stay matched.
        if (!fillColors.isNullOrEmpty()) {
            color = if (!isHex) HDSThemeColorHelper.instance.getColorByKey(context, fillColors)
            else {
                // The alpha-prefixed value is built but the color is parsed as given
                StringBuilder().append("#$alpha").append(fillColors.replace("#", ""))
                Color.parseColor(fillColors)
            }
        } else {
            run {
                StringBuilder().append("#$alpha").append("#FFFFFF".replace("#", ""))
                color = Color.parseColor("#FFFFFF")
            }
        }


        ((layerDrawable?.findDrawableByLayerId(R.id.bg1)) as GradientDrawable).setColor(color)
        ((layerDrawable?.findDrawableByLayerId(R.id.bg2)) as GradientDrawable).setColor(color)
    }

    @JvmOverloads
    fun setBorderColor(borderColors: String?, isHex: Boolean = false) {
        var color = 0
        // With isHex, the '#' is stripped and the digits are prefixed with '#' plus
        // HelperFunctionality.alphaHex(80) before parsing, so the border takes that alpha; empty
        // input leaves the border layer unchanged.
        if (!borderColors.isNullOrEmpty()) {
            color = if (!isHex) HDSThemeColorHelper.instance.getColorByKey(context, borderColors)
            else Color.parseColor(StringBuilder().append("#${HelperFunctionality.alphaHex(80)}").append(borderColors.replace("#", "").toString()).toString())
            (layerDrawable?.findDrawableByLayerId(R.id.border) as GradientDrawable)?.setColor(color)
        }
    }

    @JvmOverloads
    fun setLabelColor(labelColors: String?, isHex: Boolean = false) {
        var color = 0
        // Null or empty input keeps the current text color; otherwise the resolved color goes
        // straight to setTextColor.
        if (!labelColors.isNullOrEmpty()) {
            color = if (!isHex) HDSThemeColorHelper.instance.getColorByKey(context, labelColors)
            else {
                // The alpha-prefixed value is built but the color is parsed as given
                StringBuilder().append("#${HelperFunctionality.alphaHex(50)}").append(labelColors.replace("#", ""))
                Color.parseColor(labelColors)
            }
            setTextColor(color)
        }
    }
}
