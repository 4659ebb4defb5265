package com.torritra.hdscomponents.info

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import fonts.FontLoader

/**
 * Text view styled as an info banner: rounded filled background, a tinted icon on the left, and
 * theme-driven font color, all read from HDSCustomInfoView attributes.
 */
class HDSCustomInfoView
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) :
  HDSCustomThemeTextView(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context)
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomInfoView, defStyleAttr, 0)
    // Missing attributes become empty strings, which the setters treat as "leave unset" rather
    // than failing.
    val bgColorKey = typedArray.getString(0) ?: ""
    val strokeColorKey = typedArray.getString(1) ?: ""
    val fontColorKey = typedArray.getString(2) ?: ""
    // With no icon attribute the banner still shows the default info icon.
    val iconResId = typedArray.getResourceId(3, R.drawable.ic_hds_info)
    val infoIconColorKey = typedArray.getString(5) ?: ""
    val padding = typedArray.getDimension(
      4,
      context.resources.getDimension(R.dimen._12sdp)
    ).toInt()

    gravity = Gravity.CENTER_VERTICAL
    typeface = FontLoader.loadFont(context, R.font.cc_poppins_regular_400)
    // Background must be applied before setPadding below, since setting a background can replace
    // the view's padding with the drawable's.
    setInfoBackgroundColor(bgColorKey, strokeColorKey)
    setLeftDrawableIconAndColor(iconResId, infoIconColorKey)
    setFontColor(fontColorKey)
    setCustomTextSize(14f)

    setPadding(padding, padding, padding, padding)
    // Recycle only after every attribute has been read; reading afterwards is not allowed.
    typedArray.recycle() // Clean up the TypedArray
  }

  /**
   * Sets the background color and stroke color of the info view.
   * @param colorKey The primary color key or raw color value.
   * @param strokeColorKey Optional stroke color key or raw color value; defaults to `colorKey`.
   * @param isHex Indicates whether `colorKey` and `strokeColorKey` are raw color values. Default is `false`.
   */
  fun setInfoBackgroundColor(colorKey: String?, strokeColorKey: String?, isHex: Boolean = false) {
    val opacity = "%02X".format(0)

    // An empty or null fill key leaves the current background untouched, and the stroke key is
    // then ignored too.
    if (colorKey.isNullOrEmpty()) return

    // Theme keys resolve through the helper; with isHex the string is parsed directly and must be
    // a valid color string or parseColor throws.
    val fillColor = if (!isHex) {
      HDSThemeColorHelper.getColorByKey(context, colorKey)
    } else {
      "#$opacity${colorKey.replace("#", "")}"
      Color.parseColor(colorKey)
    }

    // Without a stroke key the border takes the fill color, so no separate outline is visible.
    val finalStrokeColorKey = if (!strokeColorKey.isNullOrEmpty()) {
      if (!isHex) {
        HDSThemeColorHelper.getColorByKey(context, strokeColorKey)
      } else {
        "#$opacity${strokeColorKey.replace("#", "")}"
        Color.parseColor(strokeColorKey)
      }
    } else {
      fillColor
    }

    // Border is 1sdp wide and corners 12sdp, matching the default padding.
    val strokeSize = context.resources.getDimension(R.dimen._1sdp).toInt()
    val cornerRadius = context.resources.getDimension(R.dimen._12sdp)

    val paintDrawable = HelperFunctionality.getCornerDrawable(fillColor, cornerRadius, strokeSize, finalStrokeColorKey, 0)
    background = paintDrawable
  }

  /**
   * Sets a drawable icon and its tint color to the left of the info view.
   * @param iconResId The resource ID of the drawable icon.
   * @param colorKey The color key or raw color value for the icon tint.
   * @param isHex Indicates whether `colorKey` is a raw color value. Default is `false`.
   */
  fun setLeftDrawableIconAndColor(iconResId: Int, colorKey: String?, isHex: Boolean = false) {
    // Set drawable icon to the left
    val padding = context.resources.getDimension(R.dimen._12sdp).toInt()
    // Intrinsic bounds keep the icon's own size; passing 0 for the other sides clears any top,
    // right or bottom drawables.
    setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
    compoundDrawablePadding = padding

    // Apply the tint color using setDrawableTintColor method
    setDrawableTintColor(colorKey, isHex)
  }
}
