/*
 * A button that swaps its label for a spinner while loading. The init block inflates the layout
 * into this view, reads styled attributes and resolves colors through HDSThemeColorHelper, falling
 * back to string resources when a color is missing. When corner radius is requested, a drawable
 * built from fill and border colors replaces the plain background.
 */
package com.torritra.customview

import android.content.Context
import com.torritra.hdscomponents.util.HelperFunctionality
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import styleable.Styleables
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * JvmOverloads creates the one-, two- and three-argument constructors that code and XML inflation
 * use.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val label: AppCompatTextView
    private val progressIndicator: ProgressBar

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this makes the inflated layout a child, so label and progressIndicator are
        // found inside it.
        val view = inflater.inflate(R.layout.progress_button_layout, this, true)
        label = view.findViewById(R.id.tvLabel)
        progressIndicator = view.findViewById(R.id.progressIndicator)
        val styledAttrs = context.obtainStyledAttributes(attrs, Styleables.ProgressButton, defStyleAttr, 0)
        val labelText = styledAttrs.getString(6)
        val indicatorVisibility = styledAttrs.getBoolean(4, false)
        val isEnabled = styledAttrs.getBoolean(2, true)
        var backgroundColor = styledAttrs.getString(0)
        var buttonTextColor = styledAttrs.getString(3)
        var buttonBorderColor = styledAttrs.getString(5)
        val withCornerRadius = styledAttrs.getBoolean(1, false)

        // Every attribute is copied into a local above, so recycling here loses nothing.
        styledAttrs.recycle() // don't forget to recycle

        setEnabled(isEnabled)
        label.setEnabled(isEnabled)

        setText(labelText)
        setLoading(indicatorVisibility)

        // A missing or empty text color falls back to the TERTIARY_FONT_COLOR string resource.
        if (buttonTextColor.isNullOrEmpty()){
            buttonTextColor =  context.getString(R.string.TERTIARY_FONT_COLOR)
        }
        setTextColor(HDSThemeColorHelper
            .getThemeColor(context, buttonTextColor))

        if(backgroundColor.isNullOrEmpty()){
            backgroundColor = context.getString(R.string.ACCENT_COLOR)
        }
        // Passes "#FFFFFF" as defaultColor.
        setBackgroundColor(HDSThemeColorHelper
            .getThemeColor(context, backgroundColor, defaultColor = "#FFFFFF"))

        // The corner drawable replaces the plain background color set just above.
        if(withCornerRadius){
            if(backgroundColor.isNullOrEmpty()){
                backgroundColor = context.getString(R.string.ACCENT_COLOR)
            }
            if(buttonBorderColor.isNullOrEmpty()){
                buttonBorderColor = context.getString(R.string.ACCENT_COLOR)
            }
            val fillColor = HDSThemeColorHelper
                .getThemeColor(context, backgroundColor)
            val color = HDSThemeColorHelper
                .getThemeColor(context, buttonBorderColor)
            val radius = getContext().getResources().getDimension(R.dimen._500sdp)
            background = HelperFunctionality.getCornerDrawable(fillColor, radius, 0, color, 0)
        }


    }

    /**
     * Keeps the label's enabled state in step with the button's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        label.setEnabled(enabled)
    }

    /**
     * Loading blocks clicks and hides the label behind the spinner; the enabled state is left
     * untouched.
     */
    fun setLoading(isLoading: Boolean) {
        isClickable = !isLoading
        label.visibility = if (isLoading) GONE else VISIBLE
        progressIndicator.visibility = if (isLoading) VISIBLE else GONE
    }

    fun setTextColor(color: Int) {
        label.setTextColor(color)
    }

    fun setText(text: String?) {
        label.setText(text)
    }
}
