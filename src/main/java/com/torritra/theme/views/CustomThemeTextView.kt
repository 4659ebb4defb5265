/*
 * Styles a TextView from theme color keys given as XML attributes, resolving each key with
 * HDSThemeColorHelper.getColorByKey and applying background, text, hint, drawable tint, link and
 * tab selector colors in a fixed order inside init. The auto-link flag is stored as a view tag
 * during init and read by setText on every later call. Text supplied in the layout is set by the
 * superclass constructor before that tag exists, so only text set afterwards goes through HTML
 * link conversion. Finally the text locale is taken from per-event preferences.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.torritra.application.TorritraApplicationClass
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import config.EventConfig
import app.util2.AppPrefs
import java.util.Locale

class CustomThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)

        // Default link color, replaced further down when a link color key is given.
        setLinkTextColor(HDSThemeColorHelper.getAccentColorWithAlpha(context, 0))

        // Retrieve and apply custom attributes
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomThemeTextView, defStyleAttr, 0)
        val bgColor = a.getString(0)
        a.getInt(7, 0)
        a.getInt(1, 30)
        val gradientOrientation = a.getString(8)
        val gradientCornerRadius = a.getDimension(2, resources.getDimension(R.dimen._500sdp))
        val isTabSelectorEnable = a.getBoolean(12, false)
        val isTabSelectorJustifyEnable = a.getBoolean(11, false)
        val gradientLikeBg = a.getBoolean(6, false)
        val textColor = a.getString(5)
        val strokeColor = a.getString(9)
        val tintColor = a.getString(3)
        val linkColor = a.getString(14)
        val tabSelectorColor = a.getString(10)
        val tabSelectorFontColor = a.getString(13)
        val enableAutoLink = a.getBoolean(4, false)

        setTag(R.id.TV_ENABLE_AUTO_LINK,enableAutoLink)

        // A background already set from XML is recoloured with the PRIMARY_COLOR key and the
        // bgColor key is ignored. Only shape, gradient and plain color drawables are recoloured;
        // others stay unchanged. The bgColor key applies as a flat color only when there is no
        // background.
        if (background != null) {
            val colorPrimaryText = HDSThemeColorHelper.getColorByKey(
                getContext(), getContext().getString(R.string.PRIMARY_COLOR)
            )
            // Copied to a local so the type checks below can smart-cast it.
            val background = background
            if (background is ShapeDrawable)
                background.paint.color = colorPrimaryText
            else if (background is GradientDrawable)
                background.setColor(colorPrimaryText)
            else if (background is ColorDrawable)
                background.color = colorPrimaryText
        } else if (!bgColor.isNullOrEmpty()) {
            setBackgroundColor(
                HDSThemeColorHelper.getColorByKey(
                    getContext(),
                    bgColor
                )
            )
        }


        // Check if the text color attribute is set in XML
        if (!textColor.isNullOrEmpty()) {
            val colorPrimaryText = HDSThemeColorHelper.getColorByKey(
                getContext(),
                textColor
            )
            setTextColor(colorPrimaryText)
            setHintTextColor(
                HDSThemeColorHelper.getColorByKey(
                    getContext(), textColor
                )
            )
            // Set the tint color for compound drawables
            val tintCol = HDSThemeColorHelper.getColorByKey(
                getContext(),
                if (!tintColor.isNullOrEmpty()) tintColor else textColor
            )
            TextViewCompat.setCompoundDrawableTintList(
                this, ColorStateList.valueOf(tintCol)
            )
        }

        if(!linkColor.isNullOrEmpty()){
            setLinkTextColor(
                HDSThemeColorHelper.getColorByKey(
                    getContext(),
                    linkColor
                )
            )
        }

        println("Is tabSelector enabled - $isTabSelectorEnable")

        // Runs after the plain text color, so an enabled selector replaces that color with its
        // state list.
        setTextSelection(isTabSelectorEnable, tabSelectorColor, tabSelectorFontColor)

        // Replaces whatever background was set above. A missing bgColor key falls back to
        // PRIMARY_COLOR, and a missing stroke key falls back to PRIMARY_FONT_COLOR.
        if (gradientLikeBg) {
            val color1 = HDSThemeColorHelper.getColorByKey(
                context, if (bgColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else bgColor
            )
            val color2 = HDSThemeColorHelper.getColorByKey(
                context,if (strokeColor.isNullOrEmpty())  context.getString(R.string.PRIMARY_FONT_COLOR)  else strokeColor
            )
            background = HelperFunctionality.getCornerDrawable(color1, gradientCornerRadius, 1, color2, 0)
        }

        // Recycle the TypedArray to free up resources
        a.recycle()

        // The locale is stored per event, e.g. event id 42 reads key "LOCALE_BY_EVENT_42". "EN" is
        // used when prefs are null or the key is absent.
        val eventId = EventConfig.getEventId()

        val prefs = AppPrefs.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext())
        val locale: String =
            if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN" else "EN"
        textLocale = Locale(locale)

    }

    fun setDrawableTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(
            this@CustomThemeTextView,
            ColorStateList.valueOf(color)
        )
    }

    fun setLinkColor(color: Int) {
        setLinkTextColor(color)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The tag is null until init stores it, and any non-Boolean tag counts as false.
        val autoLink =  if(getTag(R.id.TV_ENABLE_AUTO_LINK) is Boolean)
            getTag(R.id.TV_ENABLE_AUTO_LINK) as Boolean
        else
            false
        if (!autoLink || text == null)
            // The buffer is always SPANNABLE, whatever type the caller asked for.
            super.setText(text, BufferType.SPANNABLE)
        else {
            super.setText(HelperFunctionality.setHtmlTextWithLinks(this,text.toString()), BufferType.SPANNABLE)
        }
    }

    /**
     * Does nothing when disabled, leaving the current text color. A custom state list is built
     * only if both keys are non-empty; otherwise the helper's default state list is used.
     */
    fun setTextSelection(isSelectorEnable:Boolean, idActive:String?, idDeactive: String?){
        if (isSelectorEnable){
            if (!idActive.isNullOrEmpty() && !idDeactive.isNullOrEmpty()) {
                val colorThemeHelper = HDSThemeColorHelper
                val colorTabSelectorActive = colorThemeHelper.getColorByKey(getContext(), idActive)
                val colorTabSelectorDeactive = colorThemeHelper.getColorByKey(getContext(), idDeactive)
                val cleList = colorThemeHelper.buildColorStateList(getContext(),colorTabSelectorActive, colorTabSelectorDeactive)
                setTextColor(cleList)
            } else
                setTextColor(HDSThemeColorHelper.getColorStateList(this.context))
        }
    }

}
