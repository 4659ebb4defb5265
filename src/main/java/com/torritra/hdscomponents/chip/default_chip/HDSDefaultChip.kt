/*
 * Builds a Material chip whose height, icon size, corner radius, text colors, background and
 * optional stroke come from the CursorUtil.HDSDefaultChip attributes. The constructor reads the
 * attributes, fills missing colors with theme-key string resources, sets the corner shape, and
 * passes everything to setUp. setUp turns the keys into ColorStateLists through
 * HDSThemeColorHelper, choosing the selected, checked or pressed color over the idle one. setUp is
 * public, so calling it again later replaces the size, text colors, background and stroke set by
 * the constructor.
 */
package com.torritra.hdscomponents.chip.default_chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import styleables.CursorUtil

/**
 * The class is open, so subclasses can extend this chip styling.
 */
open class HDSDefaultChip : Chip {

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    /**
     * defStyleAttr is passed to both super and obtainStyledAttributes, so a theme default style
     * can supply these attributes too.
     */
    constructor(
        ctx: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(ctx, attrs, defStyleAttr) {

        /*
        ((chipOutlined+!chipFilled ? state color:chip background color)+chipFilled state color+!state color)
        * */
        val a = getContext().obtainStyledAttributes(
            attrs,
            CursorUtil.HDSDefaultChip,
            defStyleAttr,
            0
        )

        // Color attributes are theme keys; a missing one is null here and is replaced by a default
        // key below.
        var chipTextIdleColor = a.getString(3)
        var chipTextSelectedColor = a.getString(6)

        var chipBackgroundIdleColor = a.getString(2)
        var chipBackgroundSelectedColor =
            a.getString(5)
        var chipOutlined = a.getBoolean(0, false)
        var chipFilled = a.getBoolean(4, false)
        // Default corner is _8dp; withCornerSize uses that one size for all four corners.
        var chipCorner = a.getDimension(
            1,
            context.resources.getDimension(R.dimen._8dp)
        )
        var chipSize = a.getInt(8, 0)
        shapeAppearanceModel =
            ShapeAppearanceModel.Builder().build().withCornerSize(chipCorner)


        // Defaults: accent text on a tertiary-color background when idle, and tertiary text on an
        // accent background when selected.
        if (chipTextIdleColor == null) {
            chipTextIdleColor = resources.getString(R.string.ACCENT_COLOR)
        }

        if (chipTextSelectedColor == null) {
            chipTextSelectedColor = resources.getString(R.string.TERTIARY_FONT_COLOR)
        }

        if (chipBackgroundIdleColor == null) {
            chipBackgroundIdleColor = resources.getString(R.string.TERTIARY_FONT_COLOR)
        }

        if (chipBackgroundSelectedColor == null) {
            chipBackgroundSelectedColor = resources.getString(R.string.ACCENT_COLOR)
        }

        setUp(
            chipTextIdleColor,
            chipTextSelectedColor,
            chipBackgroundIdleColor,
            chipBackgroundSelectedColor,
            chipSize,
            chipOutlined,
            chipFilled
        )

        // Recycled only after every value has been copied out; setUp takes plain values and does
        // not touch the array.
        a.recycle()

    }


    /**
     * chipSize 0 means the smaller chip; any other value, such as 1 or -1, gives the larger one.
     */
    fun setUp(
        idleFontColor: String,
        selectedFontColor: String,
        idleBackgroundColor: String,
        selectedBackgroundColor: String,
        chipSize: Int,
        chipOutlined: Boolean,
        chipFilled: Boolean
    ) {

        if (chipSize == 0) {
            this.chipMinHeight = context.resources.getDimension(R.dimen._24dp)
            this.chipIconSize = this.resources.getDimension(R.dimen._18dp)
        } else {
            this.chipMinHeight = context.resources.getDimension(R.dimen._32dp)
            this.chipIconSize = this.resources.getDimension(R.dimen._24dp)
        }


        // The empty state set matches everything, so it must come last; selected and checked chips
        // get the selected font color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val textColors = intArrayOf(
            HDSThemeColorHelper.instance.getColorByKey(getContext(), selectedFontColor),
            HDSThemeColorHelper.instance.getColorByKey(getContext(), selectedFontColor),
            HDSThemeColorHelper.instance.getColorByKey(getContext(), idleFontColor),
        )
        setTextColor(ColorStateList(states, textColors))


        //chip outlined+filled color
        if (chipOutlined && !chipFilled) {

            // Chip outlined + chip is not filled
            val states1 = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
            // Only the pressed state shows the selected background; a selected or checked chip
            // that is not pressed falls through to transparent, so only the stroke shows its
            // state.
            val bgcolors1 = intArrayOf(
                HDSThemeColorHelper.instance.getColorByKey(
                    getContext(),
                    selectedBackgroundColor
                ), Color.TRANSPARENT
            )
            setChipBackgroundColor(ColorStateList(states1, bgcolors1))
        } else {

            //Filled + (background non-transparent (selected/idle))
            val states1 = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            )
            // Selected, checked and pressed all show the selected background, and only the default
            // state uses the idle background.
            val bgcolors1 = intArrayOf(
                HDSThemeColorHelper.instance.getColorByKey(
                    getContext(),
                    selectedBackgroundColor
                ),
                HDSThemeColorHelper.instance.getColorByKey(
                    getContext(),
                    selectedBackgroundColor
                ),
                HDSThemeColorHelper.instance.getColorByKey(
                    getContext(),
                    selectedBackgroundColor
                ),
                HDSThemeColorHelper.instance.getColorByKey(getContext(), idleBackgroundColor)
            )
            setChipBackgroundColor(ColorStateList(states1, bgcolors1))
        }

        // Not outlined means no stroke width or color is set here, so the chip keeps whatever
        // stroke it had.
        if (chipOutlined) {
            //Set stroke width if chip is outlined
            this.chipStrokeWidth = this.resources.getDimension(R.dimen.dp1)

            val states1 = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )
            // The stroke reuses the background keys: selected or checked outlines use the selected
            // background color, and idle outlines use the idle background color.
            val stroke = intArrayOf(
                HDSThemeColorHelper.instance.getColorByKey(
                    getContext(),
                    selectedBackgroundColor
                ),
                HDSThemeColorHelper.instance.getColorByKey(
                    getContext(),
                    selectedBackgroundColor
                ),
                HDSThemeColorHelper.instance.getColorByKey(getContext(), idleBackgroundColor)
            )
            this.chipStrokeColor = ColorStateList(states1, stroke)
        }
    }
}
