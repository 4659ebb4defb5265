/*
 * Draws a text suffix below a multi-line text field as its bottom compound drawable. The
 * constructor sets padding and reads the suffix text and a theme color key from HDSAttrs into
 * suffixText and a right-aligned TextPaint with a font loaded from resources, but installs no
 * drawable. Each onSizeChanged builds a new drawable that draws suffix at an x derived from the
 * new width, then calls setSuffix with suffixText so the drawable is attached and the view
 * redrawn. getCompoundPaddingRight reserves a fixed extra width on the right.
 */
package com.torritra.hdscomponents.edittext.textarea

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import fonts.FontLoader

/**
 * H d s text area
 *
 * Multiple line edit text field, box model similar to material design
 */
class HDSTextAreaTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSBaseTextField(context, attrs, defStyleAttr) {

    /**
     * Source text for the suffix; onSizeChanged passes it to setSuffix, and setSuffix copies its
     * argument back here.
     */
    var suffixText = ""
    var suffix: String? = ""
        get() = field ?: ""
        private set
    private var suffixDrawable: Drawable? = null
    private var textPaint: TextPaint? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HDSAttrs, defStyleAttr, 0)
        this.setPadding(
            resources.getDimension(R.dimen._16dp).toInt(),
            resources.getDimension(R.dimen._8sdp).toInt(),
            resources.getDimension(R.dimen._36sdp).toInt(),
            resources.getDimension(R.dimen._8sdp).toInt()
        )
        // index 1: suffix text, index 0: suffix color key
        suffixText = ta.getString(1) ?: ""
        val initialSuffixColorValue = ta.getString(0)

        textPaint = TextPaint().apply {
            textSize = resources.getDimension(R.dimen._9ssp)
        }
        val ft =
            FontLoader.loadFont(context, R.font.cc_poppins_regular_400)
        textPaint?.typeface = ft
        // Falls back to the disabled-state color key when no color attribute is given.
        textPaint?.color = HDSThemeColorHelper
            .getColorByKey(
                context,
                initialSuffixColorValue
                    ?: resources.getString(R.string.STATE_DISABLE_50)
            )

        textPaint?.textAlign = Paint.Align.RIGHT

        ta.recycle()
    }

    var oldWidth = 0

    override fun getCompoundPaddingRight(): Int {
        // Adds a fixed dimension rather than a measured suffix width, so this padding does not
        // change with the suffix length.
        return super.getCompoundPaddingRight() + resources.getDimension(R.dimen._14sdp)
            .toInt()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (suffix != null) {
            textPaint?.measureText(" $suffix")
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        oldWidth = w
        // Integer division runs first: for w = 1000, w / 4 is 250 and the x is 525.0, and with
        // right alignment the suffix ends there.
        val textx = (w / 4 * 2.1).toFloat()
        // A new drawable is built on each size change so that it captures the x for the current
        // width.
        suffixDrawable = object : Drawable() {
            override fun draw(canvas: Canvas) {
                suffix?.let {
                    canvas.drawText(it, textx, 0.0f, textPaint ?: TextPaint())
                }
            }

            override fun setAlpha(alpha: Int) {
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
            }

            override fun getOpacity(): Int {
                return PixelFormat.OPAQUE
            }
        }
        // Attaches the fresh drawable; before the first size change suffixDrawable is null, so no
        // suffix is shown.
        setSuffix(
            suffixText,
            10f
        )
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Sets the suffix drawn at the bottom of the text area and redraws the field.
     */
    fun setSuffix(
        suffix: String,
        suffixWidth: Float = 10f
    ) {
        // A call made before any size change stores the text, but it appears only once
        // onSizeChanged builds the drawable, which then reuses this text through suffixText.
        this.suffix = suffix
        suffixText = suffix
        this.setCompoundDrawables(null, null, null, suffixDrawable)
        suffix?.apply {
            textPaint?.measureText(" $this")
        }
        // Reinstalls the same bottom drawable with bounds taken from its intrinsic size, and
        // invalidate then requests a redraw.
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, suffixDrawable)
        invalidate()
    }
}
