/*
 * Wraps a Material circular progress indicator and a percentage label in a RelativeLayout
 * configured from XML attributes. The init block reads the attributes, inflates the child layout,
 * stores both children in the public fields, colors the indicator, then passes the starting value
 * to setProgressText, the same call used for later updates.
 */
package com.torritra.hdscomponents.progress

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class HDSCircularProgress
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) :
  RelativeLayout(context, attrs, defStyleAttr) {

  @JvmField
  var progressIndicator: CircularProgressIndicator? = null
  @JvmField
  var progressText: TextView? = null

  init {
    // Attributes are read by index; getString returns null for an unset attribute, and the color
    // lookups below then fall back to a key taken from a string resource.
    val typedArray =
      context.obtainStyledAttributes(
        attrs,
        R.styleable.HDSCircularProgress,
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
    val showTrack = typedArray.getBoolean(0, false)
    val showProgressText = typedArray.getBoolean(
      4,
      false
    )
    // Defaults to 0, so without the attribute the indicator starts empty and any shown label reads
    // "0%".
    val progressSize = typedArray.getInt(2, 0)

    // Inflate layout
    inflate(context, R.layout.layout_circular_progress, this)

    // Initialize views
    progressIndicator = findViewById(R.id.hdsBaseCircularProgressIndicator)
    progressText = findViewById(R.id.hdsBasicCircularProgressIndicatorText)

    // Configure progress indicator
    progressIndicator?.isIndeterminate = isIndeterminate
    // This must run after the lookup above, since before it both fields are null and these safe
    // calls would do nothing.
    progressIndicator?.setIndicatorColor(
      HDSThemeColorHelper.getThemeColor(
        context,
        colorKey ?: resources.getString(R.string.ACCENT_COLOR)
      )
    )
    // Without showTrack, the track keeps whatever color the inflated layout or its style provides.
    if (showTrack) {
      progressIndicator?.trackColor = HDSThemeColorHelper.getThemeColor(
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
    // The animated overload exists only from API 24, so older devices jump straight to the value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      progressIndicator?.setProgress(progress, true)
    } else {
      progressIndicator?.progress = progress
    }

    // The label is the raw value plus a percent sign, so 45 becomes "45%", with no clamping here.
    if (showText) {
      progressText?.visibility = View.VISIBLE
      progressText?.text = "$progress%"
    } else {
      progressText?.visibility = View.GONE
    }
  }
}
