/*
 * Checks, under Robolectric with a plain Application, that the HDS views colour, size and style
 * themselves from the event theme saved before each test. The @Before step wraps the application
 * in AppTheme and saves a theme JSON through HDSThemeColorHelper.savePreviewTheme. Each test then
 * builds a view directly from an attribute set made by attrs, where a theme key is written as a
 * string resource reference such as @string/ACCENT_COLOR. The colours the view ends up with are
 * compared with the hex values in that JSON or with HDSThemeColorHelper.getColorByKey. The only
 * state the tests share is that saved theme, which the setup writes again before every test.
 */
package com.torritra.hdscomponents

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import com.torritra.geckocon24.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.torritra.hdscomponents.badges.HDSCustomBadge
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.theme.views.CustomThemeRadioButton
import fonts.FontLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The HDS views read theme-colour keys from their XML attributes and colour themselves with the
 * event theme that the app saved from the server's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HDSThemeViewsTest {
    private lateinit var context: Context

    @Before
    fun saveEventTheme() {
        // The views are built on this themed context, so any theme attribute they resolve comes
        // from AppTheme and not from the bare application's default theme.
        context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The colours asserted below come from this JSON: fontColor #21264A is the default text
        // colour, accentColor #0A7B45 is the accent, and primaryColor #FAFAFA is the primary fill.
        HDSThemeColorHelper.savePreviewTheme(
            context,
            """{"primaryColor":{"type":"SOLID","color1":"#FAFAFA"},"secondaryColor":{"type":"SOLID","color1":"#333333"},
               "accentColor":{"type":"SOLID","color1":"#0A7B45"},"headbarColor":{"type":"SOLID","color1":"#FFFFFF"},
               "navbarColor":{"type":"SOLID","color1":"#FFFFFF"},"fontColor":{"type":"SOLID","color1":"#21264A"},
               "secondaryFontColor":{"type":"SOLID","color1":"#FFFFFF"},"backgroundType":"IMAGE"}""",
            "1"
        )
    }

    /**
     * Turns pairs of attribute id and raw string value into an AttributeSet; with no pairs the set
     * is empty, so the view keeps whatever its code uses by default, as the first check below
     * shows.
     */
    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (attr, value) -> addAttribute(attr, value) } }.build()

    @Test
    fun themeKeysInAttributesTakeTheSavedEventColours() {
        val plain = HDSBodyTextView(context, attrs())
        // With no attributes at all, the body text takes the saved fontColor, #21264A.
        assertEquals(Color.parseColor("#21264A"), plain.currentTextColor)
        val accent = HDSBodyTextView(context, attrs(R.attr.fontColor to "@string/ACCENT_COLOR"))
        // A fontColor attribute naming ACCENT_COLOR switches the text to the saved accent,
        // #0A7B45.
        assertEquals(Color.parseColor("#0A7B45"), accent.currentTextColor)

        // HDSBadge is read by index: border 0, fill 1, font 2.
        val badge = HDSCustomBadge(
            context, attrs(
                R.attr.hdsBadgeBorderColor to "@string/ACCENT_COLOR",
                R.attr.hdsBadgeFillColor to "@string/PRIMARY_COLOR",
                R.attr.hdsBadgeFontColor to "@string/PRIMARY_FONT_COLOR"
            )
        )
        // PRIMARY_FONT_COLOR resolves to the saved fontColor #21264A, and the fill key
        // PRIMARY_COLOR resolves to primaryColor #FAFAFA, which is read back from the
        // GradientDrawable background.
        assertEquals(Color.parseColor("#21264A"), badge.currentTextColor)
        assertEquals(Color.parseColor("#FAFAFA"), (badge.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun stateChangesSwitchTheThemeColours() {
        val checkBox = HDSCustomCheckBox(
            context, attrs(
                R.attr.compoundCheckedColor to "@string/ACCENT_COLOR",
                R.attr.compoundUncheckedColor to "@string/PRIMARY_FONT_COLOR"
            )
        )
        // Reads the tint for the box's current drawable state, so the same call gives the
        // unchecked colour before isChecked changes and the checked colour after it; 0 comes back
        // only when no state in the list matches.
        fun tint() = checkBox.buttonTintList!!.getColorForState(checkBox.drawableState, 0)
        assertEquals(Color.parseColor("#21264A"), tint())
        checkBox.isChecked = true
        assertEquals(Color.parseColor("#0A7B45"), tint())

        // The input layout reads its attributes by index: the focused stroke is index 1.
        val layout = HDSStandardTextInputLayout(context, attrs(R.attr.tilFocusedStrokeColor to "@string/ACCENT_COLOR"))
        // Only the focused stroke is set, and boxStrokeColor reports that focused colour even
        // though the layout has no focus.
        assertEquals(Color.parseColor("#0A7B45"), layout.boxStrokeColor)
    }

    /**
     * Colours for state and semantic keys are taken from the helper itself, so these checks hold
     * whatever values the theme gives those keys.
     */
    private fun color(key: String) = HDSThemeColorHelper.getColorByKey(context, key)

    @Test
    fun aButtonMadeDisabledGreysOutAndGetsItsColoursBackWhenEnabled() {
        val button = HDSCustomThemeButton(
            context, attrs(R.attr.btnIsEnabled to "false", R.attr.btnDrawableEnd to "@drawable/ic_add", R.attr.btnDrawableStart to "@drawable/ic_bell")
        )
        // btnIsEnabled "false" makes the button start disabled, with the hover-90 background tint
        // and disable-50 text; applyEnabledState(true) then brings back the accent fill #0A7B45
        // and the tertiary font colour.
        assertFalse(button.isEnabled)
        assertEquals(color("STATE_HOVER_90"), button.backgroundTintList!!.defaultColor)
        assertEquals(color("STATE_DISABLE_50"), button.currentTextColor)
        button.applyEnabledState(true)
        assertEquals(Color.parseColor("#0A7B45"), button.backgroundTintList!!.defaultColor)
        assertEquals(color("TERTIARY_FONT_COLOR"), button.currentTextColor)
        // MaterialButton shows one icon: the start one wins.
        assertEquals(MaterialButton.ICON_GRAVITY_TEXT_START, button.iconGravity)
    }

    @Test
    fun textFieldsShowErrorsInTheErrorColourAndGreyOutWhenDisabled() {
        val layout = HDSStandardTextInputLayout(context, attrs())
        val field = HDSStandardTextField(context, attrs())
        layout.addView(field)
        layout.error = "Enter a valid email"
        assertNotNull(layout.errorIconDrawable)
        assertEquals(color("SEMANTIC_ERROR_RED"), layout.boxStrokeErrorColor!!.defaultColor)
        field.isEnabled = false
        assertEquals(color("STATE_DISABLE_50"), field.currentTextColor)

        // A field with an end icon (the password eye) drops the error icon that would take its place.
        val password = HDSStandardTextInputLayout(context, attrs())
        // The password toggle is set before the field and the error are added, so the layout
        // already has its end icon when the error arrives, and the error icon stays null.
        password.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        password.addView(HDSStandardTextField(context, attrs()))
        password.error = "Wrong password"
        assertNull(password.errorIconDrawable)
    }

    @Test
    fun headingTypesSetTheirSizeAndWeight() {
        // Converts an sp size to pixels with the test's display metrics, the same unit that
        // textSize reports.
        fun sp(size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.resources.displayMetrics)
        // HDS_H_TextType is given by index: type 0 gives 26sp in Poppins bold 700, and type 5
        // gives 16sp in Poppins medium 500.
        val title = HDSHeadingTextView(context, attrs(R.attr.HDS_H_TextType to "0"))
        assertEquals(sp(26f), title.textSize, 0.01f)
        // assertSame passes only if FontLoader returns the same Typeface instance each time it is
        // called for the same font resource.
        assertSame(FontLoader.loadFont(context, R.font.cc_poppins_bold_700), title.typeface)
        val small = HDSHeadingTextView(context, attrs(R.attr.HDS_H_TextType to "5"))
        assertEquals(sp(16f), small.textSize, 0.01f)
        assertSame(FontLoader.loadFont(context, R.font.cc_poppins_medium_500), small.typeface)
    }

    @Test
    fun aTabHeadingKeepsItsSelectedAndUnselectedColours() {
        val tab = HDSHeadingTextView(
            context, attrs(
                R.attr.HDS_CT_TabSelectorEnabled to "true",
                R.attr.HDS_CT_SelectedTextColor to "@string/ACCENT_COLOR",
                R.attr.HDS_CT_UnSelectedTextColor to "@string/PRIMARY_FONT_COLOR"
            )
        )
        // With the tab selector on, the unselected PRIMARY_FONT_COLOR (#21264A) shows first, and
        // setting isSelected swaps in the selected ACCENT_COLOR (#0A7B45).
        assertEquals(Color.parseColor("#21264A"), tab.currentTextColor)
        tab.isSelected = true
        assertEquals(Color.parseColor("#0A7B45"), tab.currentTextColor)
    }

    @Test
    fun aRadioButtonShowsItsTextColourOpaqueAtItsTextSize() {
        val radio = CustomThemeRadioButton(
            context, attrs(R.attr.radioBoxTextColor to "@string/ACCENT_COLOR", R.attr.radioBoxTextSize to "20")
        )
        assertEquals(Color.parseColor("#0A7B45"), radio.currentTextColor)
        // radioBoxTextSize "20" is taken as 20sp, so the expected size is converted the same way
        // as in the heading test.
        val sp20 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, context.resources.displayMetrics)
        assertEquals(sp20, radio.textSize, 0.01f)
    }
}
