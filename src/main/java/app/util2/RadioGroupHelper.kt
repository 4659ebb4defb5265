/*
 * Builds styled chip-like buttons inside a RadioGroup from a list of strings or of MemberGroup
 * names, and shows or hides a tinted check icon on them. Both populate methods create one
 * RadioButton per item with the same styling: a StateListDrawable background and a ColorStateList
 * text color, both taken from theme color keys, with the default radio circle removed and ids
 * numbered from 1. setCheckedStyle and uncheckOthers work together on the selection: the first
 * marks one button and adds or clears its icon, the second clears every other RadioButton child.
 * The populate methods only append, so a group that already has children gets the new buttons
 * after them, with ids again starting at 1.
 */
package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.people.MemberGroup
import java.util.ArrayList

object RadioGroupHelper {

    /**
     * Appends one styled RadioButton per string, in list order; an empty list adds nothing. The
     * label is categories[i].
     */
    fun populateCategories(radioGroup: RadioGroup, context: Context, categories: ArrayList<String>) {
        for ((i,category) in categories.withIndex()) {
            val radioButton = RadioButton(context).apply {
                // Ids run from 1 to the list size, so id - 1 is the button's index in categories;
                // starting at 1 keeps them clear of View.NO_ID, which is -1.
                id = i + 1 // Ensure unique ID
                includeFontPadding = false

                // A StateListDrawable uses the first entry whose states all match the view's
                // current state, so the order of addState calls decides the look: pressed before
                // focused, focused before checked, and the empty set last as the fallback. For
                // example, a button that is both checked and focused gets the focused background,
                // and an idle unchecked one gets the fallback.
                val c = StateListDrawable().apply {
                    // Pressed and checked use the same pair of colors, ACCENT_COLOR_PRESSED_10 and
                    // ACCENT_COLOR, so a press shows the checked look.
                    addState(
                        intArrayOf(android.R.attr.state_pressed), HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            ),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            context.resources.getDimension(R.dimen._8sdp),
                            0
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_focused), HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            ),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            context.resources.getDimension(R.dimen._8sdp),
                            0
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_checked), HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            ),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            context.resources.getDimension(R.dimen._8sdp),
                            0
                        )
                    )

                    // An empty state array matches every state, so any entry added after it would
                    // never be chosen.
                    addState(
                        intArrayOf(), HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.PRIMARY_COLOR)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            ),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            context.resources.getDimension(R.dimen._8sdp),
                            0
                        )
                    )
                }


                // Text color entries are also matched first to last: checked gives ACCENT_COLOR,
                // otherwise pressed gives ACCENT_COLOR, otherwise the negative pressed entry gives
                // SECONDARY_FONT_COLOR_BODY_20. The states and colors arrays must stay the same
                // length and in the same order.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked), // checked
                    intArrayOf(android.R.attr.state_pressed), // pressed
                    intArrayOf(-android.R.attr.state_pressed) // not pressed
                )
                val colors = intArrayOf(
                    HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)), // checked
                    HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)), // pressed
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    ) // not pressed
                )
                val cl = ColorStateList(states, colors)
                // Hide the default radio button indicator
                buttonDrawable = null

                text = categories[i]

                gravity = Gravity.CENTER

                // The size is in scaled pixels, so it follows the user's font scale setting.
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                // This padding and the margins below are raw pixels, not dp, so they look smaller
                // on denser screens; the padding separates the text from the check icon that
                // setCheckedStyle adds.
                compoundDrawablePadding = 14

                // ResourcesCompat.getFont may return null, and the TextView then falls back to its
                // default typeface.
                typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)

                background = c
                setTextColor(cl)
                // Horizontal padding is the _12sdp dimension cut to an Int, which drops any
                // fraction; vertical padding is zero, so the height comes from the layout params.
                this.setPadding(
                    context.resources.getDimension(R.dimen._12sdp).toInt(), 0,
                    context.resources.getDimension(R.dimen._12sdp).toInt(), 0
                );
                // Set margin in pixels
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.FILL_PARENT
                )
                params.setMargins(8, 0, 8, 0) // Margin in pixels
                // FILL_PARENT is the older name for MATCH_PARENT, so each button takes the group's
                // full height; LinearLayout.LayoutParams fits because RadioGroup is a
                // LinearLayout.
                layoutParams = params
            }
            // addView appends after any existing children; the group is not cleared first.
            radioGroup.addView(radioButton)
        }
    }

    /**
     * Builds the same buttons as populateCategories, with the same backgrounds, text colors,
     * sizes, padding, margins and id numbering, but labels each with the MemberGroup's name.
     */
    fun populateMemberGroups(radioGroup: RadioGroup, context: Context, categories: ArrayList<MemberGroup>) {
        for ((i,category) in categories.withIndex()) {
            val radioButton = RadioButton(context).apply {
                // As above, id - 1 is the index into categories.
                id = i + 1 // Ensure unique ID

                val c = StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_pressed), HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            ),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            context.resources.getDimension(R.dimen._8sdp),
                            0
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_focused), HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            ),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            context.resources.getDimension(R.dimen._8sdp),
                            0
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_checked), HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            ),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            context.resources.getDimension(R.dimen._8sdp),
                            0
                        )
                    )
                    addState(
                        intArrayOf(), HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.PRIMARY_COLOR)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            ),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            context.resources.getDimension(R.dimen._8sdp),
                            0
                        )
                    )
                }


                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked), // checked
                    intArrayOf(android.R.attr.state_pressed), // pressed
                    intArrayOf(-android.R.attr.state_pressed) // not pressed
                )
                val colors = intArrayOf(
                    HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)), // checked
                    HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)), // pressed
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    ) // not pressed
                )
                val cl = ColorStateList(states, colors)
                // Hide the default radio button indicator
                buttonDrawable = null

                // Only the name is stored on the button; the MemberGroup itself is reached again
                // through id - 1.
                text = categories[i].name

                includeFontPadding = false

                gravity = Gravity.CENTER

                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                compoundDrawablePadding = 14

                typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)

                background = c
                setTextColor(cl)
                this.setPadding(
                    context.resources.getDimension(R.dimen._12sdp).toInt(), 0,
                    context.resources.getDimension(R.dimen._12sdp).toInt(), 0
                );
                // Set margin in pixels
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.FILL_PARENT
                )
                params.setMargins(8, 0, 8, 0) // Margin in pixels
                layoutParams = params
            }
            radioGroup.addView(radioButton)
        }
    }

    @JvmStatic
    fun setCheckedStyle(radioBtn: RadioButton, isChecked: Boolean) {
        // Setting isChecked also changes the checked state that the background and text color
        // lists react to, so the button restyles along with the icon.
        radioBtn.isChecked = isChecked
        if (isChecked) {
            // The check icon goes in the right slot at its intrinsic size; passing 0 for the other
            // slots clears them.
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0)

            // Only the right slot is set, but the loop visits all four compound drawables and
            // skips the null ones.
            for (drawable in radioBtn.compoundDrawables) {
                // SRC_ATOP keeps the icon's shape from its alpha and paints it with ACCENT_COLOR,
                // so the icon's own color is replaced.
                drawable?.let {
                    // Change the color of the drawable
                    it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        HDSThemeColorHelper.getColorByKey(
                            radioBtn.context,
                            radioBtn.context.getString(R.string.ACCENT_COLOR)
                        ), BlendModeCompat.SRC_ATOP
                    )
                }
            }

        } else {
            // Unchecking removes every compound drawable, not just the check icon.
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Clears the check and icon on every RadioButton child except the one with checkedId. The
     * checked button is left untouched, so its icon needs a separate setCheckedStyle(button,
     * true).
     */
    @JvmStatic
    fun uncheckOthers(radioGroup: RadioGroup, checkedId: Int) {
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i)
            // Children that are not RadioButtons are skipped, and so is any button sharing
            // checkedId; when no child has checkedId, every button is cleared.
            if (child is RadioButton && child.id != checkedId) {
                setCheckedStyle(child, false)
            }
        }
    }
}
