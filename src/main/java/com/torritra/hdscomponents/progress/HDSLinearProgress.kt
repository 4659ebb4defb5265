/*
 * Wraps a Material linear progress indicator and a percentage label in a RelativeLayout configured
 * from XML attributes. The init block reads the attributes, inflates the child layout, stores both
 * children in the public fields and rounds and colors the bar through
 * HDSThemeColorHelper.getColorByKey. It then passes the starting value to setProgressText, which
 * callers also use for later updates.
 */
package com.torritra.hdscomponents.progress

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class HDSLinearProgress
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  RelativeLayout(context, attrs, defStyleAttr) {

  @JvmField
  var progressIndicator: LinearProgressIndicator? = null
  @JvmField
  var progressText: TextView? = null

  init {
    // Attributes are read by index; getString returns null for an unset attribute, and the color
    // lookups below then substitute a key from a string resource.
    val typedArray =
      context.obtainStyledAttributes(
        attrs,
        R.styleable.HDSLinearProgress,
        defStyleAttr,
        0
      )
    // Retrieve values from typedArray
    val colorKey = typedArray.getString(
      3
    )
    val trackColorKey = typedArray.getString(
      5
    )
    val isIndeterminate =
      typedArray.getBoolean(
        1,
        false
      )
    val showTrack = typedArray.getBoolean(
      0,
      false
    )
    val showProgressText = typedArray.getBoolean(
      4,
      false
    )
    // Defaults to 0, so the bar starts empty unless the attribute sets a value.
    val progressSize = typedArray.getInt(
      2,
      0
    )

    // Inflate layout
    inflate(context, R.layout.layout_linear_progress, this)

    // Initialize views
    progressIndicator = findViewById(R.id.hdsBaseCircularProgressIndicator)
    progressText = findViewById(R.id.hdsBasicCircularProgressIndicatorText)
    // trackCornerRadius is in pixels, so this 10 is not scaled by screen density.
    progressIndicator?.trackCornerRadius = 10

    // Configure progress indicator
    progressIndicator?.isIndeterminate = isIndeterminate
    progressIndicator?.setIndicatorColor(
      HDSThemeColorHelper.getColorByKey(
        context,
        colorKey ?: resources.getString(R.string.ACCENT_COLOR)
      )
    )
    // The track color is only overridden when showTrack is set; otherwise the layout's own track
    // color stays.
    if (showTrack) {
      progressIndicator?.trackColor = HDSThemeColorHelper.getColorByKey(
        context,
        trackColorKey ?: resources.getString(R.string.TERTIARY_FONT_COLOR)
      )
    }
    // Set initial progress and text
    setProgressText(progressSize, showProgressText)

    // Recycle the typedArray
    typedArray.recycle()
  }

  // Method to update progress and optionally show/hide progress text
  fun setProgressText(progress: Int, showText: Boolean) {
    // The animated setProgress overload exists only from API 24; older devices set the value
    // without animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      progressIndicator?.setProgress(progress, true)
    } else {
      progressIndicator?.progress = progress
    }

    // For example, 70 shows "70%", and hiding uses GONE so the label takes no layout space.
    if (showText) {
      progressText?.visibility = View.VISIBLE
      progressText?.text = "$progress%"
    } else {
      progressText?.visibility = View.GONE
    }
  }
}
