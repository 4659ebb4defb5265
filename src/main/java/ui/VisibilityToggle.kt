/*
 * Shows the no-data layout and hides the list when passed true, and does the reverse when passed
 * false, so exactly one of the two is visible.
 */
package ui

import android.view.View
import kotlin.jvm.internal.Lambda

class VisibilityToggle(private val `$this_binding`: FilterFragment) : Lambda<Unit>(1),
        Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        `$this_binding`.fragmentLayoutBinding.noDataLayout.setVisibility(if (p1 == true) View.VISIBLE
        else View.GONE)
        `$this_binding`.fragmentLayoutBinding.recyclerView.setVisibility(if (p1 != true) View.VISIBLE
        else View.GONE)
    }
}
