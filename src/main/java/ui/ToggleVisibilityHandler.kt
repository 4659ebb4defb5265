/*
 * Switches between the no-data layout and the recycler view. True shows only noDataLayout and
 * false shows only recyclerView, so exactly one is visible.
 */
package ui

import android.view.View

class ToggleVisibilityHandler(
    private val fragment: FilterFragment)
    : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        fragment.fragmentLayoutBinding.noDataLayout.visibility =
            if (it) View.VISIBLE else View.GONE

        fragment.fragmentLayoutBinding.recyclerView.visibility =
            if (!it) View.VISIBLE else View.GONE

    }
}
