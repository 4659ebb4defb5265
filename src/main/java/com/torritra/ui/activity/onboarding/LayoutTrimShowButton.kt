/*
 * On each call, removes the layout's last child when it has more than index children, then shows
 * the button. For example, with index 2 and four children, one call leaves three.
 */
package com.torritra.ui.activity.onboarding

import android.view.View
import android.widget.LinearLayout
import com.torritra.hdscomponents.button.HDSCustomThemeButton

class LayoutTrimShowButton(
    private val layout: LinearLayout,
    private val index: Int,
    private val button: HDSCustomThemeButton
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Only checks that the argument is an Int; its value is unused and null throws.
        p1 as Int
        if (layout.childCount > index) layout.removeViewAt(layout.childCount - 1)
        button.visibility = View.VISIBLE
    }
}
