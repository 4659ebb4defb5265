/*
 * Applies colors and an indicator height to a Material tab layout, read from XML attributes at
 * construction and also settable later through public setters. The init block reads each color
 * attribute as a string, turning a missing one into an empty string, and passes them to the
 * setters in a fixed order before recycling the TypedArray. Each color setter takes either a theme
 * color key, resolved through HDSThemeColorHelper.getThemeColor, or a hex string parsed with
 * Color.parseColor when isHex is true. It does nothing when its input is null or empty.
 */
package com.torritra.hdscomponents.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class HDSCustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)

        // Fetch custom attributes from the XML

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomTabLayout)


        val textColorTab: String = typedArray.getString(R.styleable.HDSCustomTabLayout_textColorTab).orEmpty()
        val textColorSelectedTab: String = typedArray.getString(R.styleable.HDSCustomTabLayout_textColorSelectedTab).orEmpty()
        // getDimension returns pixels, and when the attribute is absent the default 0f reaches
        // setTabIndicatorHeight, so an indicator height of 0 is applied on every inflation without
        // it.
        val tabIndicatorHeight: Float = typedArray.getDimension(R.styleable.HDSCustomTabLayout_tabIndicatorHeight, 0f)
        val iconColorTab: String = typedArray.getString(R.styleable.HDSCustomTabLayout_iconColorTab).orEmpty()
        val iconColorSelectedTab: String = typedArray.getString(R.styleable.HDSCustomTabLayout_iconColorSelectedTab).orEmpty()
        val backgroundColor: String = typedArray.getString(R.styleable.HDSCustomTabLayout_backgroundColor).orEmpty()
        val tabIndicatorColor: String = typedArray.getString(R.styleable.HDSCustomTabLayout_tabIndicatorColor).orEmpty()



        // Set the properties as per the XML attributes
        setIconColors(iconColorTab,iconColorSelectedTab)
        setTextColors(textColorTab,textColorSelectedTab)
        setBackGroundColor(backgroundColor)
        setTabIndicatorColor(tabIndicatorColor)
        setTabIndicatorHeight(tabIndicatorHeight)
        // The TypedArray is recycled only after all reads, because it cannot be used once it is
        // returned to the pool.
        typedArray.recycle()
    }



    @JvmOverloads
    fun setBackGroundColor(backGroundColor: String?, isHex: Boolean = false) {
        if (!backGroundColor.isNullOrEmpty()) {
            // With isHex true, Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse, for example one missing the leading '#'.
            val color: Int = if (!isHex) HDSThemeColorHelper.instance.getThemeColor(context,
                backGroundColor, 0)
            else Color.parseColor(backGroundColor)
            setBackgroundColor(color)
        }
    }
    @JvmOverloads
    fun setIconColors(tabColor: String?, tabSelectedColor: String?, isHex: Boolean = false) {
        // Both colors are required; if either is null or empty the current tabIconTint is kept
        // rather than building a state list with one side missing.
        if (!tabColor.isNullOrEmpty() && !tabSelectedColor.isNullOrEmpty()){
            val tabIconColor: Int = if (!isHex) HDSThemeColorHelper.instance.getThemeColor(context,
                tabColor, 0)
            else Color.parseColor(tabColor)
            val tabSelectedIconColor: Int = if (!isHex) HDSThemeColorHelper.instance.getThemeColor(context,
                tabSelectedColor, 0)
            else Color.parseColor(tabSelectedColor)
            val colorStates = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
                intArrayOf(tabSelectedIconColor, tabIconColor)

            )
            this.tabIconTint = colorStates
        }
    }


    @JvmOverloads
    fun setTabIndicatorColor(color: String?, isHex: Boolean = false) {
        if (!color.isNullOrEmpty() && !color.isNullOrEmpty()) {
            val color: Int = if (!isHex) HDSThemeColorHelper.instance.getThemeColor(context, color, 0)
            else Color.parseColor(color)
            setSelectedTabIndicatorColor(color)
        }
    }



    @JvmOverloads
    fun setTabIndicatorHeight(tabIndicatorHeight: Float) {
        // The float pixel value is truncated, not rounded, so 2.75f px becomes an indicator height
        // of 2.
        this.setSelectedTabIndicatorHeight(tabIndicatorHeight.toInt())
    }


    @JvmOverloads
    fun setTextColors(textColor: String?, textSelectedColor: String?, isHex: Boolean = false) {
        // As in setIconColors, nothing changes unless both strings are non-empty, and both are
        // resolved the same way before setTabTextColors receives them.
        if (!textColor.isNullOrEmpty() && !textSelectedColor.isNullOrEmpty()) {
            val selectedTextColor: Int = if (!isHex) HDSThemeColorHelper.instance.getThemeColor(context, textColor, 0)
            else Color.parseColor(textColor)
            val textColor: Int =if (!isHex) HDSThemeColorHelper.instance.getThemeColor(context, textSelectedColor, 0)
            else Color.parseColor(textSelectedColor)
            setTabTextColors(textColor, selectedTextColor)
        }
    }
}
