package ui

import android.view.View

/**
 * The filter sheet's search result state: true when the searched tags leave nothing (the no-data
 * view shows in place of the list), false when the list has rows. The two are never shown
 * together.
 */
class VisibilityToggler(host: FilterFragment) : Function1<Boolean, Unit> {
    private var host: FilterFragment = host

    override fun invoke(isEmpty: Boolean) {
        host.fragmentLayoutBinding.noDataLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        host.fragmentLayoutBinding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
