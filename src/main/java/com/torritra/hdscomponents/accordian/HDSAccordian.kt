/*
 * Builds a collapsible section. The constructor inflates a header and a content container, reads
 * the starting expanded state and a border color key from attributes, and sets the container's
 * visibility and the header's trailing arrow to match. Tapping the header flips isExpanded and
 * reapplies both, so the flag, the visibility and the arrow stay in step. Assigning isExpanded
 * from outside changes neither the container nor the arrow.
 */
package com.torritra.hdscomponents.accordian

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class HDSAccordian @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var headerText: HDSBodyTextView? = null

    var container: LinearLayout? = null
    private var parentLayout: LinearLayout? = null
    var isExpanded: Boolean = false

    companion object {
        /**
         * Used as the default style resource, where 0 means none, and as the drawable id for the
         * empty start, top and bottom compound-drawable slots.
         */
        const val DEFAULT_STATE = 0
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HDSAccordian, defStyle, DEFAULT_STATE)
        inflate(context, R.layout.layout_accordian, this)
        headerText = findViewById(R.id.hds_accordian_header)
        container = findViewById(R.id.hdsAccordianContainer)
        parentLayout = findViewById(R.id.parent)
        // Attributes are read by position: index 1 is a color key string that is null when unset,
        // and index 0 is the starting expanded state, which defaults to collapsed.
        val borderColor = typedArray.getString(1)
        isExpanded = typedArray.getBoolean(0, false)

        if (isExpanded) {
            container?.visibility = VISIBLE
            headerText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DEFAULT_STATE, DEFAULT_STATE, R.drawable.ic_hds_expanded_arrow, DEFAULT_STATE
            )
        } else {
            container?.visibility = GONE
            headerText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DEFAULT_STATE, DEFAULT_STATE, R.drawable.ic_hds_collapsed_arrow, DEFAULT_STATE
            )
        }
        val background = parentLayout?.background as GradientDrawable
        // mutate gives this view its own drawable state, so the 3 px stroke set below does not
        // recolor other views that share the same background resource.
        background.mutate()
        background.setStroke(
            3,
            HDSThemeColorHelper.getThemeColor(
                context,
                borderColor ?: resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        headerText?.setOnClickListener {
            isExpanded = !isExpanded
            container?.visibility = if (isExpanded) VISIBLE else GONE
            headerText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DEFAULT_STATE, DEFAULT_STATE,
                if (isExpanded) R.drawable.ic_hds_expanded_arrow else R.drawable.ic_hds_collapsed_arrow,
                DEFAULT_STATE
            )
        }
        // Recycled only after every attribute has been copied into locals, so nothing above reads
        // from a recycled array.
        typedArray.recycle()
    }
}
