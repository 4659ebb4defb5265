/*
 * A MaterialTextView whose colours come from theme colour keys, or hex strings, read from its
 * custom XML attributes. The init block first sets a default link colour, then reads every
 * attribute into locals and recycles the typed array before applying them. Font colour, drawable
 * tint and link colour are applied in that order, and tab selection comes last so its colour state
 * list can replace the plain font colour. setAutoLinkEnabled stores a flag as a view tag, and
 * setText reads that tag on every call to decide whether the text is run through the HTML link
 * helper.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat

import com.google.android.material.textview.MaterialTextView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

open class HDSCustomThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
        setLinkTextColor(
            HDSThemeColorHelper.getAccentColorWithAlpha(
                context,
                0x0
            )
        ) // Default color set to accent theme with 0 alpha value
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.HDSCustomThemeTextView,
                defStyleAttr,
                0
            )
        // Missing colour attributes fall back to key strings from resources, so the setters below
        // always get a key from XML. Only background, selected and unselected colours can stay
        // null.
        var fontColor = typedArray.getString(R.styleable.HDSCustomThemeTextView_HDS_CT_FontColor)
        if (fontColor == null) fontColor = context.getString(R.string.PRIMARY_FONT_COLOR)
        var linkColor =
            typedArray.getString(R.styleable.HDSCustomThemeTextView_HDS_CT_LinkColor)
        if (linkColor == null) linkColor = context.getString(R.string.ACCENT_COLOR)
        val isAutoLinkEnabled =
            typedArray.getBoolean(R.styleable.HDSCustomThemeTextView_HDS_CT_AutoLink, false)
        var drawableTintColor =
            typedArray.getString(R.styleable.HDSCustomThemeTextView_HDS_CT_DrawableTintColor)
        if (drawableTintColor == null) drawableTintColor = context.getString(R.string.ACCENT_COLOR)
        // The default of 0 leaves a hex colour unchanged in setFontColor. Init passes keys, so
        // this value only matters on the hex path.
        val alpha = typedArray.getInt(R.styleable.HDSCustomThemeTextView_HDS_CT_Alpha, 0)
        val isTabSelectorEnabled =
            typedArray.getBoolean(R.styleable.HDSCustomThemeTextView_HDS_CT_TabSelectorEnabled, false)
        val selectedTextColor =
            typedArray.getString(R.styleable.HDSCustomThemeTextView_HDS_CT_SelectedTextColor)
        val unSelectedTextColor =
            typedArray.getString(R.styleable.HDSCustomThemeTextView_HDS_CT_UnSelectedTextColor)
        val tvTextColor =
            typedArray.getString(R.styleable.HDSCustomThemeTextView_HDS_TV_BackgroundColor)
        this.includeFontPadding = false // if not false text spacing will have extra padding on top and bottom of text.
        // Adds a fixed 2sdp of extra space between lines and keeps the multiplier at 1, so the
        // spacing does not grow with text size.
        setLineSpacing(context.resources.getDimension(R.dimen._2sdp), 1f)
        // A null background attribute returns early and leaves the inherited background in place.
        setTextBgColor(tvTextColor)
        setAutoLinkEnabled(isAutoLinkEnabled)
        // Every value needed later has already been copied into locals, so the setters below do
        // not touch the recycled array.
        typedArray.recycle()
        setFontColor(fontColor, alpha)
        setDrawableTintColor(drawableTintColor)
        setLinkColor(linkColor)
        println("Is tabSelector enabled - $isTabSelectorEnabled")
        // This runs after setFontColor, so when enabled the selected and unselected state list
        // replaces the plain font colour.
        setTextSelection(isTabSelectorEnabled, selectedTextColor, unSelectedTextColor)
    }

    /*Below function will help user to set the custom theme color
     * 'color' param could a hex code or it could be a key value (@param isHex will decide)
     * 'isHex' param will decide if the 'color' param is having a hex value or a key value
     * for a hex color, an 'alpha' other than 0 and 50 is prefixed to the color */

    fun setFontColor(color: String?, alpha: Int = 0, isHex: Boolean = false) {
        // Null or empty input returns without changing anything, and the current colour stays.
        if (color.isNullOrEmpty()) {
            return
        }
        // With isHex false the colour comes from the key lookup and alpha is not used. On the hex
        // path Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val colorPtr = if (!isHex)
            HDSThemeColorHelper.getColorByKey(context, color)
        else {
            val mutableColor = StringBuilder()
            // 0 and 50 both leave the colour string as given. Any other value is an opacity percent
            // prefixed as the alpha byte, so alpha 40 with "#112233" gives "#66112233".
            if ((alpha != 0) && (alpha != 50))
                mutableColor.append("#").append(HelperFunctionality.alphaHex(alpha))
                    .append(color.replace("#", ""))
            else
                mutableColor.append(color)
            Color.parseColor(mutableColor.toString())
        }
        setTextColor(colorPtr)
    }

    fun setLinkColor(color: String?, isHex: Boolean = false) {
        if (color.isNullOrEmpty()) {
            return
        }
        // On the hex path the string is parsed exactly as given, so it must carry its own '#' and
        // any alpha byte.
        val colorPtr = if (!isHex)
            HDSThemeColorHelper.getColorByKey(context, color)
        else {
            val mutableColor = StringBuilder()
            mutableColor.append("#").append(HelperFunctionality.alphaHex(0)).append(color.replace("#", ""))
            Color.parseColor(color)
        }
        setLinkTextColor(colorPtr)
    }

    fun setDrawableTintColor(color: String?, isHex: Boolean = false) {
        if (color.isNullOrEmpty()) return
        val colorPtr = if (!isHex)
            HDSThemeColorHelper.getColorByKey(context, color)
        else {
            val mutableColor = StringBuilder()
            mutableColor.append("#").append(HelperFunctionality.alphaHex(0)).append(color.replace("#", ""))
            Color.parseColor(color)
        }
        // One colour tints every compound drawable. TextViewCompat applies the tint list on older
        // API levels as well.
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(colorPtr))
    }
    /**
     * Gives the same result as setDrawableTintColor: a key or hex string resolved to one tint for
     * all compound drawables.
     */
    fun setDrawableColor(color: String?, isHex: Boolean = false){
        if (color.isNullOrEmpty()) return
        val colorPtr = if (!isHex)
            HDSThemeColorHelper.getColorByKey(context, color)
        else{
            Color.parseColor(color)
        }
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(colorPtr))

    }

    fun setTextBgColor(colorStr: String?, isHex: Boolean = false) {
        if (colorStr.isNullOrEmpty()) return
        val colorPtr = if (!isHex)
            HDSThemeColorHelper.getColorByKey(context, colorStr)
        else {
            val mutableColor = StringBuilder()
            mutableColor.append("#").append(HelperFunctionality.alphaHex(0)).append(colorStr.replace("#", ""))
            Color.parseColor(colorStr)
        }
        // The colour is applied to the whole view, not only behind the text.
        this.setBackgroundColor(colorPtr)
    }

    fun setCustomTextSize(size: Float) {
        // The size is in sp, so it scales with the user's font size setting.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setAutoLinkEnabled(isEnabled: Boolean) {
        // Only later setText calls read this flag. Text already shown is not converted again.
        this.setTag(R.id.TV_ENABLE_AUTO_LINK, isEnabled)
    }

    /*
    * When enabled, the font color follows the selected/unselected state using the given color keys;
    * if either key is missing, the default theme color state list is used.
    * */
    fun setTextSelection(
        isEnabled: Boolean,
        selectedTextColor: String?,
        unSelectedTextColor: String?
    ) {
        // When disabled, the method does nothing and does not undo a state list set earlier.
        if (isEnabled) {
            println("Selected text color $selectedTextColor unSelected text color $unSelectedTextColor")
            if (selectedTextColor.isNullOrEmpty() || unSelectedTextColor.isNullOrEmpty()
            ) {
                setTextColor(HDSThemeColorHelper.getColorStateList(context))
            } else {
                val selColor = HDSThemeColorHelper.getColorByKey(context, selectedTextColor)
                val unSelColor = HDSThemeColorHelper.getColorByKey(context, unSelectedTextColor)
                val colorStates = HDSThemeColorHelper.buildColorStateList(context, selColor, unSelColor)
                this.setTextColor(colorStates)
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // A tag that was never set reads as null and fails the Boolean check. This includes text
        // set from XML by the superclass constructor, which runs before init. In that case the
        // text is stored unchanged.
        val enableAutoLink = this.getTag(R.id.TV_ENABLE_AUTO_LINK) is Boolean && this.getTag(R.id.TV_ENABLE_AUTO_LINK) as Boolean
        if (!enableAutoLink || text == null)
            // Both branches store the text as SPANNABLE whatever type the caller asked for.
            super.setText(text, BufferType.SPANNABLE)
        else
            super.setText(HelperFunctionality.setHtmlTextWithLinks(this, text.toString()), BufferType.SPANNABLE)
    }
}
