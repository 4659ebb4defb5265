/*
 * Draws a fixed text suffix at the right edge of a single-line text field. The constructor reads
 * the suffix text and a theme color key from the HDSAttrs styled attributes, builds a
 * right-aligned TextPaint, and passes the suffix to setSuffix, which installs SuffixDrawable as
 * the right compound drawable. onMeasure measures the suffix with a leading space, and
 * getCompoundPaddingRight adds that width so typed text stops before the suffix. SuffixDrawable
 * draws using the outer field's suffix and textPaint.
 */
package com.torritra.hdscomponents.edittext.suffix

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
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.ceil

class HDSSuffixTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSBaseTextField(context, attrs, defStyleAttr) {

    /**
     * Holds the wrapped, accent-tinted drawable from the last setSuffix call that passed one;
     * later calls without a drawable keep it.
     */
    var startIcon: Drawable? = null

    /**
     * Reads never return null, because a null backing value reads as an empty string; only
     * setSuffix writes it.
     */
    var suffix: String? = ""
        get() = field ?: ""
        private set
    /**
     * Extra right padding in pixels; setSuffix sets it, but each onMeasure replaces it with the
     * measured suffix width.
     */
    private var suffixWidth = 10f
    var mSuffixDrawable: Drawable? = null
    var textPaint: TextPaint? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HDSAttrs, defStyleAttr, 0)
        // index 1: suffix text, index 0: suffix color key
        val initialSuffixValue = ta.getString(1)
        val initialSuffixColorValue = ta.getString(0)
        textPaint = TextPaint().apply {
            textSize = resources.getDimension(R.dimen._9ssp)
        }

        // Falls back to the primary font color key when the color attribute is absent.
        textPaint?.color = HDSThemeColorHelper
            .getColorByKey(
                context, initialSuffixColorValue ?: resources.getString(R.string.PRIMARY_FONT_COLOR)
            )

        // With right alignment the drawing x is where the text ends, so the suffix extends
        // leftward from the drawable's origin.
        textPaint?.textAlign = Paint.Align.RIGHT

        // Must exist before setSuffix runs, because setSuffix places it in the right slot.
        mSuffixDrawable = SuffixDrawable()

        setSuffix(initialSuffixValue ?: "", 10f)
        ta.recycle()
    }

    override fun getCompoundPaddingRight(): Int {
        // Rounds up so the suffix is never clipped; a width of 23.4 adds 24 pixels to the base
        // padding.
        return super.getCompoundPaddingRight() + ceil(suffixWidth).toInt()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (suffix != null) {
            // The leading space leaves a gap between the typed text and the suffix; a missing
            // paint gives zero width.
            suffixWidth = textPaint?.measureText(" $suffix") ?: 0f
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    inner class SuffixDrawable : Drawable() {

        override fun draw(canvas: Canvas) {
            suffix?.let {
                canvas.drawText(it, 0.0f, 0.0f, textPaint ?: TextPaint())
            }
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        override fun getOpacity(): Int {
            return PixelFormat.UNKNOWN
        }
    }

    /**
     * Sets the suffix shown to the right of the text field, its width and an optional
     * start icon tinted with the accent color.
     */
    fun setSuffix(
        suffix: String,
        suffixWidth: Float = 15f,
        startHdsDrawable: Drawable? = null
    ) {
        this.suffix = suffix
        this.suffixWidth = suffixWidth
        startHdsDrawable?.apply {
            startIcon = DrawableCompat.wrap(this)
            startIcon?.setTint(
                HDSThemeColorHelper
                    .getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
            )
        }
        // The right slot is always mSuffixDrawable, so the suffix stays even when no start icon is
        // given.
        this.setCompoundDrawablesWithIntrinsicBounds(startIcon, null, mSuffixDrawable, null)
    }
}
