/*
 * Re-exposes the HDS components' generated attribute arrays as static fields, each the same array
 * object as its R.styleable entry. It also adds one rounding helper: roundToPx uses roundToInt, so
 * 2.5f gives 3, 2.4f gives 2 and NaN throws.
 */
package styleables

import com.torritra.geckocon24.R
import kotlin.math.roundToInt

/**
 * The attribute arrays that the HDS text fields, chips, check box, search view, range slider and time
 * ticker read by index (res/values/attrs.xml declares them, in the order those reads expect).
 */
object CursorUtil {
    @JvmField val TEXT_FIELD_ATTRS: IntArray = R.styleable.HDSBaseTextField
    @JvmField val TEXT_INPUT_LAYOUT_ATTRS: IntArray = R.styleable.HDSBaseTextInputLayout
    @JvmField val HDSDefaultChip: IntArray = R.styleable.HDSDefaultChip
    @JvmField val THUMBNAIL_CHIP_ATTRS: IntArray = R.styleable.HDSThumbnailChip
    @JvmField val REMOVABLE_CHIP_ATTRS: IntArray = R.styleable.HDSRemovableChip
    @JvmField val REMOVABLE_THUMBNAIL_CHIP_ATTRS: IntArray = R.styleable.HDSRemovableThumbnailChip
    @JvmField val HDSCustomCheckBox: IntArray = R.styleable.HDSCustomCheckBox
    @JvmField val searchViewAttrs: IntArray = R.styleable.HDSSearchView
    @JvmField val customThemeSliderAttrs: IntArray = R.styleable.HDSCustomThemeRangeSlider
    @JvmField val tickerAttrs: IntArray = R.styleable.HDSTicker

    /** A dimension in pixels rounded to whole pixels. */
    @JvmStatic
    fun roundToPx(value: Float): Int = value.roundToInt()
}
