/*
 * A radio button that takes its colours, text size and corner shape from theme keys given as XML
 * attributes. All the work happens once in init, in this order: background, text size, text
 * colours, optional rounded background, then button tint. Where two steps touch the background,
 * the later one wins.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.TextViewCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeRadioButton  constructor(context: Context, attrs: AttributeSet?) :
    AppCompatRadioButton(context, attrs) {

    constructor(context: Context) : this(context, null)

    init{
        LayoutInflater.from(context)
        val a =
            getContext().obtainStyledAttributes(attrs, R.styleable.CustomThemeRadioButton, 0, 0)
        val bgColor = a.getString(R.styleable.CustomThemeRadioButton_radioBoxbgColor)
        val textColor = a.getString(R.styleable.CustomThemeRadioButton_radioBoxTextColor)
        val textSize = a.getInt(R.styleable.CustomThemeRadioButton_radioBoxTextSize, 0)
        val iconColor = a.getString(R.styleable.CustomThemeRadioButton_radioBoxIconColor)
        val radiusType = a.getBoolean(R.styleable.CustomThemeRadioButton_radioButtonRadiusType,false)
        val radiusSize = a.getDimension(R.styleable.CustomThemeRadioButton_radioButtonRadius,resources.getDimension(R.dimen._500sdp))
        a.recycle()
        // A background set by the layout or style is recoloured in place with the PRIMARY_COLOR
        // key, and the radioBoxbgColor attribute is then not used. Drawables other than these
        // three types keep their colour.
        if (background != null) {
            val hdsThemeColorHelper: HDSThemeColorHelper = HDSThemeColorHelper
            val bgColor = hdsThemeColorHelper.getThemeColor(getContext(), getContext().getString(R.string.PRIMARY_COLOR))
            val background = this.background
            if (background is ShapeDrawable) {
                background.paint.color = bgColor
            } else if (background is GradientDrawable) {
                background.setColor(bgColor)
            } else if (background is ColorDrawable) {
                background.color = bgColor
            }
        } else if(!bgColor.isNullOrEmpty()) {
            val hdsThemeColorHelper: HDSThemeColorHelper = HDSThemeColorHelper
            setBackgroundColor(
                hdsThemeColorHelper.getThemeColor(
                    getContext(),
                    bgColor,
                    defaultColor = "#FFFFFF"
                )
            )
        }
        // The default size of 0 keeps the inherited text size; any positive value is taken as sp.
        if (textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        }
        if (!textColor.isNullOrEmpty()) {
            val hdsThemeColorHelper: HDSThemeColorHelper = HDSThemeColorHelper
            setTextColor(
                hdsThemeColorHelper.getThemeColor(
                    getContext(),
                    textColor
                )
            )
            // The hint colour and the compound drawable tint both come from parseThemeColor with
            // 60 and a black fallback, derived from the same textColor key.
            setHintTextColor(
                hdsThemeColorHelper.parseThemeColor(
                    60,
                    getContext(),
                    textColor,
                    "#000000"
                )
            )
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(
                    hdsThemeColorHelper.parseThemeColor(
                        60,
                        getContext(),
                        textColor,
                        "#000000"
                    )
                )
            )

        }
        // When radiusType is set, the background is replaced outright and the step above is
        // discarded; radiusSize defaults to the _500sdp dimension.
        if(radiusType){

            val hdsThemeColorHelper: HDSThemeColorHelper = HDSThemeColorHelper
            val bgColor = hdsThemeColorHelper.getThemeColor(
                getContext(),
                getContext().getString(R.string.PRIMARY_COLOR)
            )
            val strokeColor = hdsThemeColorHelper.getThemeColor(
                getContext(),
                getContext().getString(R.string.PRIMARY_FONT_COLOR)
            )

            // The PRIMARY_COLOR value is the fill, and the PRIMARY_FONT_COLOR value is passed as
            // strokeColor.
            background = HelperFunctionality.getCornerDrawable(bgColor, radiusSize, 2, strokeColor, 0)


        }
        val hdsThemeColorHelper: HDSThemeColorHelper = HDSThemeColorHelper

        val colorTo: String
        // The button tint uses iconColor, or the PRIMARY_FONT_COLOR key when none is given, with
        // black as the fallback colour.
        if (iconColor.isNullOrEmpty()) {
            colorTo = getContext().getString(R.string.PRIMARY_FONT_COLOR)
        } else {
            colorTo = iconColor
        }

        buttonTintList = ColorStateList.valueOf(
            hdsThemeColorHelper.getThemeColor(
                getContext(),
                colorTo,
                defaultColor = "#000000"
            )
        )
    }

}
