/*
 * Draws the prefix and its arrow as one start compound drawable, rebuilt by refreshPrefix whenever
 * the prefix or the expanded flag changes, so the compound padding always leaves room before the
 * typed text. Once a listener is set, touches in that padding are kept from the text field and
 * each finished tap is reported. Opening and closing the list is left to the caller, which marks
 * it with setExpandedView and collapse.
 */
package com.torritra.hdscomponents.edittext.prefix

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import kotlin.math.ceil

/**
 * Text field with a prefix (a dial code, a video source…) and a dropdown arrow drawn before the
 * text. A tap on the prefix reaches the PrefixSelectionListener, which usually opens the list of
 * prefixes and calls updatePrefix with the one chosen.
 */
class HDSPrefixTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSBaseTextField(context, attrs, defStyleAttr) {

    /** Told when the prefix is tapped. */
    fun interface PrefixSelectionListener {
        fun onDropDownClick()
    }

    /** The prefix shown before the text. */
    var mPrefix: String = ""
        private set
    private var expanded = false
    private var listener: PrefixSelectionListener? = null
    /**
     * One paint shared by every PrefixDrawable, with its colour read once; setAlpha or
     * setColorFilter on any drawable also changes it for drawables built later.
     */
    private val prefixPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen._10sdp)
        color = HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
    }

    /**
     * Runs after prefixPaint exists, since Kotlin initialises in declaration order; with mPrefix
     * still empty, the drawable is just the gap and the arrow.
     */
    init {
        refreshPrefix()
    }

    fun updatePrefix(prefix: String) {
        mPrefix = prefix
        refreshPrefix()
    }

    fun setDropDownClickListener(listener: PrefixSelectionListener?) {
        this.listener = listener
    }

    fun getIsExpanded(): Boolean = expanded

    /** Shows the arrow of an open dropdown. */
    fun setExpandedView() {
        expanded = true
        refreshPrefix()
    }

    /** Shows the arrow of a closed dropdown. */
    fun collapse() {
        expanded = false
        refreshPrefix()
    }

    private fun refreshPrefix() {
        // mutate gives this drawable its own state, so the tint below leaves other users of the
        // same resource untouched.
        val arrow = ContextCompat.getDrawable(
            context, if (expanded) R.drawable.ic_hds_expanded_arrow else R.drawable.ic_hds_collapsed_arrow
        )?.mutate()
        arrow?.setTint(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
        // The intrinsic width of PrefixDrawable sets the compound padding that onTouchEvent tests.
        setCompoundDrawablesRelativeWithIntrinsicBounds(PrefixDrawable(mPrefix, arrow), null, null, null)
    }

    /** A tap that ends on the prefix goes to the listener instead of placing the cursor. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // compoundPaddingLeft spans the left padding, the drawable and its padding. Every action
        // there is consumed, so down and move events never reach the text field and no cursor or
        // selection starts.
        if (listener != null && event.x < compoundPaddingLeft) {
            if (event.action == MotionEvent.ACTION_UP) listener?.onDropDownClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    /** The prefix text followed by the arrow, vertically centred. */
    private inner class PrefixDrawable(private val text: String, private val arrow: Drawable?) : Drawable() {
        private val gap = resources.getDimensionPixelSize(R.dimen._4sdp)
        /**
         * Rounded up so the arrow starts past the last glyph; e.g. a measure of 41.3 px gives 42.
         */
        private val textWidth = ceil(prefixPaint.measureText(text)).toInt()

        override fun getIntrinsicWidth(): Int = textWidth + gap + (arrow?.intrinsicWidth ?: 0)

        override fun getIntrinsicHeight(): Int =
            maxOf(arrow?.intrinsicHeight ?: 0, ceil(prefixPaint.fontSpacing).toInt())

        override fun draw(canvas: Canvas) {
            // ascent is negative, so subtracting the mean of descent and ascent centres the
            // glyphs; e.g. centre 50, ascent -20 and descent 6 give baseline 57.
            val baseline = bounds.exactCenterY() - (prefixPaint.descent() + prefixPaint.ascent()) / 2
            canvas.drawText(text, bounds.left.toFloat(), baseline, prefixPaint)
            arrow?.let {
                val left = bounds.left + textWidth + gap
                // Integer division, so an odd arrow height puts the spare pixel below the centre.
                val top = bounds.centerY() - it.intrinsicHeight / 2
                it.setBounds(left, top, left + it.intrinsicWidth, top + it.intrinsicHeight)
                it.draw(canvas)
            }
        }

        override fun setAlpha(alpha: Int) {
            prefixPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            prefixPaint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Drawable")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
