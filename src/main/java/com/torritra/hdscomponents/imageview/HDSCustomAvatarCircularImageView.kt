/*
 * Builds an avatar image view whose size, corner shape, stroke color and border width come from
 * XML attributes or from the public helpers. The constructor reads the styled attributes and first
 * fixes the view to one square size through setSmallSize or setLargeSize. It then derives the
 * corners with applyCornerRadius, and finally applies the stroke color and border width. That
 * order matters because the circular radius is half of maxWidth, and only the size setters assign
 * maxWidth. The companion helpers let a parent layout restyle an existing instance in the same
 * way.
 */
package com.torritra.hdscomponents.imageview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * A custom ImageView for displaying circular avatars with optional stroke color,
 * border width, and corner radius settings.
 */
class HDSCustomAvatarCircularImageView : ShapeableImageView {

    companion object {
        /**
         * Index 0 is the circular shape style in applyCornerRadius and resolveCornerRadius, so
         * callers pass it to get a full circle.
         */
        val defaultIndex: Int = 0

        /**
         * Restyles the corners from the size style alone. When isClickable is true,
         * applyCornerRadius builds the new shape model but does not apply it.
         */
        fun updateCornerRadius(
            view: HDSCustomAvatarCircularImageView,
            shapeStyle: Int,
            smallSize: Int,
            isClickable: Boolean = false
        ) {
            val avatarView = view
            // The third argument is the -0.1f sentinel, so resolveCornerRadius picks the radius
            // from the size style.
            avatarView.applyCornerRadius(shapeStyle, smallSize, -0.1f, isClickable)
        }

        /**
         * Starts from the color stored under the PRIMARY_COLOR key and replaces it only when
         * colorKey is non-null and non-empty. The alpha value is read only on the fromTheme path,
         * where withAlpha combines it with colorKey.
         */
        fun applyStrokeColor(
            view: HDSCustomAvatarCircularImageView,
            colorKey: String?,
            fromTheme: Boolean = false,
            alpha: Int = 0
        ) {
            val context = view.context
            var strokeColorInt =
                HDSThemeColorHelper.getColorByKey(view.context, context.resources.getString(R.string.PRIMARY_COLOR))

            if (colorKey != null && colorKey.isNotEmpty()) {
                if (!fromTheme) {
                    strokeColorInt = HDSThemeColorHelper.getColorByKey(view.context,colorKey)
                } else {
                    strokeColorInt = HDSThemeColorHelper.withAlpha(alpha, colorKey)
                }
            }

            // Wraps the one resolved color in a single-entry ColorStateList, because strokeColor
            // takes a ColorStateList rather than an int.
            val states = arrayOf(
                intArrayOf(
                    strokeColorInt
                )
            )
            val colors = intArrayOf(
                strokeColorInt
            )

            val colorStateList = ColorStateList(states, colors)

            view.strokeColor = colorStateList
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val customAttrArr = context.obtainStyledAttributes(
            attrs, R.styleable.HDSCustomCircularImageView)

        val shapeStyle = customAttrArr.getInt(R.styleable.HDSCustomCircularImageView_shapeStyleCheck, defaultIndex)
        val isAvatarClickable = customAttrArr.getBoolean(R.styleable.HDSCustomCircularImageView_isAvatarClickableState, false)
        val sizeStyle = customAttrArr.getInt(R.styleable.HDSCustomCircularImageView_sizeStyle, 0)
        val borderWidth = customAttrArr.getDimension(R.styleable.HDSCustomCircularImageView_avatarBoderWidth, 0.0f)
        // -0.1f is the sentinel for an absent radius attribute; resolveCornerRadius then picks a
        // radius from sizeStyle instead.
        val borderRadius = customAttrArr.getDimension(R.styleable.HDSCustomCircularImageView_avatarBorderRadius, -0.1f)
        val strokeColorKey = customAttrArr.getString(R.styleable.HDSCustomCircularImageView_strokeColorKeys) ?: ""
        // loadFromTheme is passed as the alpha argument, but applyStrokeColor does not read alpha
        // because fromTheme is false in this call.
        val loadFromTheme = customAttrArr.getInt(R.styleable.HDSCustomCircularImageView_loadTheme, 0)

        // ImageView honors the maxWidth and maxHeight limits set by the size setters only while
        // adjustViewBounds is true.
        adjustViewBounds = true
        // Clickable avatars use the smaller dimension table and all others use the larger one.
        // Both branches must run before applyCornerRadius, because the circular radius reads
        // maxWidth.
        if (isAvatarClickable){
            setSmallSize(sizeStyle)
        }else{
            setLargeSize(sizeStyle)
        }

        applyCornerRadius(shapeStyle,sizeStyle,borderRadius,isAvatarClickable)
        applyStrokeColor(this, strokeColorKey,false,loadFromTheme)
        setBorderWidth(borderWidth)

        // The TypedArray is recycled only after every attribute has been read from it.
        customAttrArr.recycle()
    }

    fun applyCornerRadius(
        shapeStyle: Int,
        sizeStyle: Int,
        borderRadius: Float,
        isAvatarClickable: Boolean = false
    ) {
        // Example: large size style 3 sets maxWidth to the _46sdp pixel size. If that is 92px,
        // shape 0 gives a radius of 46px, which is a full circle. Shape 1 uses the explicit radius
        // or a per-size default, and any other shape gives square corners.
        val cornerRadius = when (shapeStyle) {
            0 -> {
                resolveCornerRadius(sizeStyle, shapeStyle, (maxWidth/2).toFloat()).also {
                    println("Raduius11 = $it orign") }
                // circular
            }

            1 -> {
                resolveCornerRadius(sizeStyle,shapeStyle,borderRadius).also {
                    println("Raduius22 = $it orign") }
                // square rounded
            }

            else -> 0F
        }

        // Copies the current shape model and sets all four corners to the same rounded radius.
        val newShapeAppearanceModel: ShapeAppearanceModel = this.shapeAppearanceModel
            .toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            .build()

        // When isAvatarClickable is true, the built model is dropped and the view keeps its
        // current shape.
        if(!isAvatarClickable) {
            this.setShapeAppearanceModel(newShapeAppearanceModel)
        }

    }

    /**
     * Any radius other than the -0.1f sentinel is returned unchanged. With the sentinel, shape 0
     * returns half of maxWidth using integer division, so 57px gives 28f. Shape 1 maps size styles
     * 0 to 6 onto the _6sdp to _18sdp dimensions, and unknown styles return the sentinel itself.
     */
    fun resolveCornerRadius(
        sizeStyle: Int,
        shapeStyle: Int,
        borderRadius: Float
    ): Float {
        return if (borderRadius == -0.1f) when (shapeStyle) {
            0 -> {
                (maxWidth/2).toFloat()}

            1 -> when (sizeStyle) {

                0 -> this.resources.getDimension(R.dimen._6sdp)
                1 -> this.resources.getDimension(R.dimen._8sdp)
                2 -> this.resources.getDimension(R.dimen._10sdp)
                3 -> this.resources.getDimension(R.dimen._12sdp)
                4 -> this.resources.getDimension(R.dimen._14sdp)
                5 -> this.resources.getDimension(R.dimen._16sdp)
                6 -> this.resources.getDimension(R.dimen._18sdp)
                else -> borderRadius
            }

            else -> borderRadius
        } else {
            borderRadius
        }
    }

    /**
     * Does nothing for zero or negative widths. The padding insets the image inside the stroke.
     * For example, with _1sdp at 3px, a 3px border gives padding 1, and a 9px border gives 9 - 3 -
     * 2 = 4.
     */
    fun setBorderWidth(borderWidth: Float) {
        val hdsBorderWidthPx = this.resources.getDimension(R.dimen._1sdp)
        val padding: Int
        if (borderWidth > 0) {
            if (borderWidth == hdsBorderWidthPx) {
                // small
                padding = (hdsBorderWidthPx).toInt() - 2
                this.setPadding(padding, padding, padding, padding)
            } else {
                padding = (borderWidth.toInt() - (hdsBorderWidthPx).toInt() - 2)
                this.setPadding(padding, padding, padding, padding)
            }
            // Apply the stroke width
            this.setStrokeWidth(borderWidth)
        }
    }

    /**
     * Pins the minimum and maximum width and height to one value so the view is a fixed square. A
     * sizeStyle outside 0 to 6 yields 0.
     */
    fun setSmallSize(sizeStyle: Int) {
        val w: Int = when (sizeStyle) {
            0 -> this.resources.getDimension(R.dimen._8sdp).toInt() // extra small
            1 -> this.resources.getDimension(R.dimen._10sdp).toInt() // small
            2 -> this.resources.getDimension(R.dimen._12sdp).toInt() // medium
            3 -> this.resources.getDimension(R.dimen._14sdp).toInt() // large
            4 -> this.resources.getDimension(R.dimen._16sdp).toInt() // extra large
            5 -> this.resources.getDimension(R.dimen._18sdp).toInt()
            6 -> this.resources.getDimension(R.dimen._20sdp).toInt()
            else -> 0
        }

        this.minimumWidth = w
        this.minimumHeight = w

        this.maxWidth = w
        this.maxHeight = w

    }

    /**
     * Applies the same square pinning as setSmallSize, using the larger dimension table meant for
     * the main avatar.
     */
    fun setLargeSize(sizeStyle: Int) {
        val w: Int = when (sizeStyle) {
            0 -> this.resources.getDimension(R.dimen._24sdp).toInt() // extra small
            1 -> this.resources.getDimension(R.dimen._28sdp).toInt() // small
            2 -> this.resources.getDimension(R.dimen._36sdp).toInt() // medium
            3 -> this.resources.getDimension(R.dimen._46sdp).toInt() // large
            4 -> this.resources.getDimension(R.dimen._56sdp).toInt() // extra large
            5 -> this.resources.getDimension(R.dimen._66sdp).toInt()
            6 -> this.resources.getDimension(R.dimen._76sdp).toInt()
            else -> 0
        }
        this.maxHeight = w
        this.maxWidth = w
        this.minimumWidth = w
        this.minimumHeight = w


    }


}
