/*
 * Draws a row of stars that fill from left to right to show a fractional rating, and lets the user
 * set it by tapping unless the bar is in indicator mode. loadAttributes reads sizes, limits and
 * theme color keys, then builds tinted empty and filled star drawables. The filled drawable is
 * wrapped in a ClipDrawable whose level shows a partial star. Every rating change, from a tap or
 * from setRating, goes through applyRating, which clamps the value, tells the listener and
 * redraws. onMeasure and onDraw both lay out each star as margin, star, margin, so changing the
 * size, margin or max requests a new layout.
 */
package com.torritra.hdscomponents.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.sign

open class HDSRatingBar : View {

    companion object {
        const val DEFAULT_MIN_SELECTION = 0
        @JvmStatic fun requestLayoutForMargins(bar: HDSRatingBar) = bar.requestLayout()
        @JvmStatic fun requestLayoutForSize(bar: HDSRatingBar) = bar.requestLayout()
    }

    interface OnRatingChangeListener {
        fun onRatingChanged(rating: Float, fromUser: Boolean)
    }

    private var emptyColor:String
    private var filledColor:String

    /**
     * Resource ids of the current drawables; setEmptyDrawable(id) and setFilledDrawable(id) record
     * them.
     */
    private var emptyResId = 0
    private var filledResId = 0
    private var emptyDrawable: Drawable? = null
    /**
     * Wraps the filled star so that its level, from 0 to 10000, sets how much of it shows from the
     * left.
     */
    private var filledDrawable: ClipDrawable? = null
    private var rating: Float = 0f
    private var starSize = 0
    private var max = 5
    private var starMargin = 0
    private var indicator: Boolean = false
    /**
     * Lower bound that applyRating clamps to. Changing it does not re-clamp the current rating.
     */
    private var minimumSelectionAllowed = DEFAULT_MIN_SELECTION
    private var ratingChangeListener: OnRatingChangeListener? = null
    /**
     * Tap ratings are rounded up to a multiple of this value. A value of 0 or less is replaced
     * with 0.1 on the next tap.
     */
    private var stepSize: Float = 1f
    /**
     * When true, a tap rounds the stepped rating up to a whole star.
     */
    private var selectTappedRating: Boolean = false

    constructor(context: Context?) : super(context) {
        emptyColor = this.context.getString(R.string.TERTIARY_FONT_COLOR)
        filledColor = this.context.getString(R.string.ACCENT_COLOR)
        loadAttributes(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        emptyColor = this.context.getString(R.string.TERTIARY_FONT_COLOR)
        filledColor = this.context.getString(R.string.ACCENT_COLOR)
        loadAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        emptyColor = this.context.getString(R.string.TERTIARY_FONT_COLOR)
        filledColor = this.context.getString(R.string.ACCENT_COLOR)
        loadAttributes(attrs)
    }

    /**
     * Inside the if block, the tap is rounded up to the next step and applied. Other taps fall
     * through to the column-based result at the bottom.
     */
    private val touchListener: OnTouchListener = OnTouchListener { _, mEvent ->
        if (indicator) return@OnTouchListener true
        // The touch x is cut to a whole pixel before use.
        val x = mEvent.x.toInt().toFloat()
        if (x >= 0 && x <= width) {
            // Width of one star cell: margin, star, margin.
            val starSizeWithMargin = (2 * starMargin + starSize).toFloat()
            // Taps within the first quarter of the first cell skip this block and fall through to
            // the code below.
            if (x >= 0.25f * starSizeWithMargin) {
                // Guards the division by stepSize below.
                if (stepSize <= 0F) stepSize = 0.1F
                // Counts the cells up to x as a fraction. With starSize 20 and starMargin 5 the
                // cell is 30, so x 45 gives (45 - 30) / 30 + 1 = 1.5, which stepSize 1 rounds up
                // to 2.
                var rating = ((x - starSizeWithMargin) / starSizeWithMargin + 1)
                rating = ceil(rating / stepSize) * stepSize
                // For example, with stepSize 0.5 and a 30-pixel cell, x 40 gives 1.33. Stepping
                // makes that 1.5, and this line rounds it to 2.
                if (selectTappedRating) rating = ceil(abs(rating)) * sign(rating)
                applyRating(rating, true)
                return@OnTouchListener true
            }
        }
        // Otherwise, the tap position is mapped to a whole star by column. For example, with width 200, max 5
        // and x 85, 85/40 rounds up to 3 stars. width / max is integer division, and a tap at x 0
        // gives 0.
        val roundedX = ceil((x / (width / max)).toDouble())
        val rating = (if (roundedX >= max) max else roundedX).toFloat()
        applyRating(rating, true)
        true
    }

    /**
     * Converts dp to pixels using the display density, dropping any fraction.
     */
    private fun dpToPx(dp: Int): Int {
        val dps = dp.toFloat()
        val r = resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dps,
            r.displayMetrics
        )
        return px.toInt()
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            // Indices follow the order of R.styleable.HDSRatingBar. Each read has a default that
            // is used when the attribute is missing.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HDSRatingBar)

            filledResId = typedArray.getResourceId(2, R.drawable.ic_star_filled)
            emptyResId = typedArray.getResourceId(1, R.drawable.ic_hds_star_empty)
            starSize = typedArray.getDimensionPixelSize(10, dpToPx(20))
            max = typedArray.getInt(6, 5)
            minimumSelectionAllowed = typedArray.getInt(5, DEFAULT_MIN_SELECTION)
            starMargin = typedArray.getDimensionPixelSize(9, dpToPx(5))
            // The starting rating defaults to the minimum selection and is not clamped here.
            rating = typedArray.getFloat(7, minimumSelectionAllowed.toFloat())
            indicator = typedArray.getBoolean(4, false)
            stepSize = typedArray.getFloat(12, 1f)
            selectTappedRating = typedArray.getBoolean(8, false)

            // Colors are theme key strings resolved when the drawables are tinted, so they must be
            // read before the drawable calls below.
            emptyColor = typedArray.getString(0) ?: context.getString(R.string.STATE_DISABLE_50)
            filledColor = typedArray.getString(3) ?: context.getString(R.string.ACCENT_COLOR)

            typedArray.recycle()
        } else {
            // Without attributes, these calls record the default ids, and the shared calls below
            // load them again.
            setFilledDrawable(R.drawable.ic_star_filled)
            setEmptyDrawable(R.drawable.ic_hds_star_empty)
        }
        setEmptyDrawable(emptyResId)
        setFilledDrawable(filledResId)
        // Attaches or removes the internal touch listener according to indicator.
        setIsIndicator(indicator)
    }

    /**
     * Stores the rating and clamps it between minimumSelectionAllowed and max. It then reports the
     * result with fromUser and requests a redraw through postInvalidate, which may be called from
     * any thread.
     */
    private fun applyRating(rating: Float, fromUser: Boolean) {
        val result = rating % stepSize
        this.rating = rating - if (result < stepSize) 0.0f else result
        val minSelection = minimumSelectionAllowed.toFloat()
        if (this.rating < minSelection) {
            this.rating = minSelection
        } else if (this.rating > max) {
            this.rating = max.toFloat()
        }
        if (ratingChangeListener != null) {
            ratingChangeListener!!.onRatingChanged(this.rating, fromUser)
        }
        postInvalidate()
    }

    fun getMargin(): Int {
        return this.starMargin
    }

    fun getMax(): Int {
        return this.max
    }

    fun getMinimumSelectionAllowed(): Int {
        return this.minimumSelectionAllowed
    }

    fun getOnRatingBarChangeListener(): OnRatingChangeListener? {
        return this.ratingChangeListener
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Shifts down by the top margin. The final translate undoes this and every horizontal
        // move, leaving the canvas as it was.
        canvas.translate(0f, starMargin.toFloat())

        // Each star consumes one unit of this value. For rating 2.5 with max 5, stars one and two
        // draw at level 10000 and star three at 5000, so its left half shows. Stars four and five
        // draw only the empty star.
        var filledStarRating = rating
        var xIndent = 0f
        for (i in 0 until max) {
            canvas.translate(starMargin.toFloat(), 0f)
            xIndent += starMargin
            if (emptyDrawable != null) {
                emptyDrawable!!.draw(canvas)
            }
            val filledDrawable =
                filledDrawable
            if (filledDrawable != null) {
                if (filledStarRating >= 1.0f) {
                    filledDrawable.level = 10000
                    filledDrawable.draw(canvas)
                } else if (filledStarRating > 0f) {
                    filledDrawable.level = (filledStarRating * 10000.0f).toInt()
                    filledDrawable.draw(canvas)
                } else {
                    // Level 0 is set but nothing is drawn, so only the empty star shows.
                    filledDrawable.level = 0
                }
                filledStarRating--
            }
            canvas.translate(starSize.toFloat(), 0f)
            xIndent += starSize
            canvas.translate(starMargin.toFloat(), 0f)
            xIndent += starMargin
        }
        canvas.translate(xIndent * -1, (starMargin * -1).toFloat())
    }

    /**
     * The measure specs are ignored, and the size comes only from the star count, size and margin.
     * With max 5, starSize 20 and starMargin 5, this gives 150 by 30 pixels.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int
        var height: Int
        val starSizeWithMargin = 2 * starMargin + starSize
        width = max * starSizeWithMargin
        height = starSizeWithMargin

        setMeasuredDimension(width, height)
    }

    /**
     * Bounds are set from the current starSize; setStarSize updates them later.
     */
    fun setEmptyDrawable(emptyDrawable: Drawable?) {
        this.emptyDrawable = emptyDrawable
        if (emptyDrawable != null) {
            this.emptyDrawable!!.setBounds(0, 0, starSize, starSize)
        }
        postInvalidate()
    }

    /**
     * A non-null drawable is wrapped in a fresh left-gravity horizontal ClipDrawable sized to
     * starSize. Null clears the filled star, so only empty stars are drawn.
     */
    fun setFilledDrawable(filledDrawable: Drawable?) {
        if (this.filledDrawable == null) {
            if (filledDrawable != null) {
                this.filledDrawable = ClipDrawable(
                    filledDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL
                )
                this@HDSRatingBar.filledDrawable!!.setBounds(0, 0, starSize, starSize)
            }
        } else if (filledDrawable == null) {
            this.filledDrawable = null
        } else {
            this.filledDrawable = ClipDrawable(
                filledDrawable, Gravity.LEFT,
                ClipDrawable.HORIZONTAL
            )
            this@HDSRatingBar.filledDrawable!!.setBounds(0, 0, starSize, starSize)
        }
        postInvalidate()
    }

    /**
     * Uses super.setOnTouchListener because this class's override ignores every external listener.
     */
    fun setIsIndicator(value: Boolean) {
        indicator = value
        if (indicator) {
            super.setOnTouchListener(null)
        } else {
            super.setOnTouchListener(touchListener)
        }
    }

    fun setMinimumSelectionAllowed(value: Int) {
        this.minimumSelectionAllowed = value
        this.postInvalidate()
    }

    /**
     * Sets the same field as setOnRatingBarChangeListener, so the last call wins.
     */
    fun setOnHDSRatingBarChangeListener(listener: OnRatingChangeListener) {
        this.ratingChangeListener = listener
    }

    fun setShouldSelectTheTappedRating(value: Boolean) {
        selectTappedRating = value
    }

    /**
     * Takes pixels. The layout request is posted, so the new size is measured on a later pass.
     */
    fun setStarMargins(startMargin: Int) {
        this.starMargin = startMargin
        post {
            requestLayout()
        }
    }

    fun setStarMarginsInDP(marginInDP: Int) {
        setStarMargins(dpToPx(marginInDP))
    }

    /**
     * The value is used as pixels; setStarSizeInDp converts dp before calling this. Existing
     * drawable bounds are resized at once, before the posted layout runs.
     */
    fun setStarSize(starSizeInDp: Int) {
        this.starSize = starSizeInDp
        emptyDrawable?.setBounds(0, 0, starSize, starSize)
        filledDrawable?.setBounds(0, 0, starSize, starSize)
        post {
            requestLayout()
        }
    }

    fun setStarSizeInDp(sizeInDP: Int) {
        setStarSize(dpToPx(sizeInDP))
    }

    /**
     * The current rating is not clamped to the new max here.
     */
    fun setMax(max: Int) {
        this.max = max
        post {
            requestLayout()
            invalidate()
        }
    }

    // Touch handling is managed internally; external listeners are ignored.
    override fun setOnTouchListener(l: OnTouchListener) {}

    /**
     * The drawable is tinted with the color resolved from emptyColor and then bounded to starSize.
     * The !! throws if the id yields no drawable.
     */
    fun setEmptyDrawable(id: Int) {
        emptyResId = id
        val emptyDrawable = ContextCompat.getDrawable(context, id)
        val emptyDrawableMutate = DrawableCompat.wrap(emptyDrawable!!).mutate()
        DrawableCompat.setTint(emptyDrawableMutate, HDSThemeColorHelper.getColorByKey(context, emptyColor))
        setEmptyDrawable(emptyDrawable)
    }

    /**
     * Works the same way as setEmptyDrawable(id) but uses filledColor, and the result is then
     * wrapped in a ClipDrawable.
     */
    fun setFilledDrawable(id: Int) {
        filledResId = id
        val filledDrawable = ContextCompat.getDrawable(context, id)
        val filledDrawableMutate = DrawableCompat.wrap(filledDrawable!!).mutate()
        DrawableCompat.setTint(filledDrawableMutate, HDSThemeColorHelper.getColorByKey(context, filledColor))
        setFilledDrawable(filledDrawable)
    }

    /**
     * Goes through the same clamping as a tap, with fromUser set to false.
     */
    fun setRating(rating: Float) {
        applyRating(rating, false)
    }

    fun getRating(): Float {
        return this.rating
    }

    fun setOnRatingBarChangeListener(onRatingChangeListener: OnRatingChangeListener?) {
        ratingChangeListener = onRatingChangeListener
    }

}
