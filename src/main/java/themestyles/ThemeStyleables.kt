/*
 * Re-exposes nine generated attribute arrays for the CustomTheme views as static fields, each the
 * same array object as its R.styleable entry. Java code reads them without going through a
 * companion or a getter.
 */
package themestyles

import com.torritra.geckocon24.R

/** The attribute arrays that the CustomTheme* views read by index. */
object ThemeStyleables {
    /**
     * Java callers read these fields by exactly the names declared, mixed casing included.
     */
    @JvmField val customThemeSwitchCompatView: IntArray = R.styleable.CustomThemeSwitchCompatView
    @JvmField val CustomThemeCheckBox: IntArray = R.styleable.CustomThemeCheckBox
    @JvmField val CustomThemeDividerLine: IntArray = R.styleable.CustomThemeDividerLine
    @JvmField val customThemeShowMoreTextView: IntArray = R.styleable.CustomThemeShowMoreTextView
    @JvmField val CustomThemeConstraintLayout: IntArray = R.styleable.CustomThemeConstraintLayout
    @JvmField val customThemeTabLayout: IntArray = R.styleable.CustomThemeTabLayout
    @JvmField val customThemeRelativeLayout: IntArray = R.styleable.CustomThemeRelativeLayout
    @JvmField val CustomThemeCoordinatorLayout: IntArray = R.styleable.CustomThemeCoordinatorLayout
    @JvmField val CustomThemeCardView: IntArray = R.styleable.CustomThemeCardView
}
