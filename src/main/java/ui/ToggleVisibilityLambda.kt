/*
 * Shows the content layout when the flag is true and the empty layout when it is false, so exactly
 * one of them is visible.
 */
package ui

import android.view.View

class ToggleVisibilityLambda(val fragment: FilterFragment): (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        fragment.binding.contentLayout.visibility =
            if (flag) View.VISIBLE else View.GONE
        fragment.binding.emptyLayout.visibility = if (!flag) View.VISIBLE else View.GONE
    }
}
