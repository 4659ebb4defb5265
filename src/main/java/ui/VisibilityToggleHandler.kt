/*
 * Shows the no-data layout and hides the list when given true, and does the reverse when given
 * false, so exactly one of them is visible.
 */
package ui

import android.view.View

class VisibilityToggleHandler(private val fragment: FilterFragment):Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val visible = p1 as Boolean
        fragment.fragmentLayoutBinding.noDataLayout.visibility = if (visible) View.VISIBLE else View.GONE
        fragment.fragmentLayoutBinding.recyclerView.visibility = if (!visible) View.VISIBLE else View.GONE
    }

}
