package ui

import android.view.View

/**
 * Swaps FilterFragment's list for its no-data layout: true shows noDataLayout and hides
 * recyclerView, and false does the reverse.
 */
class VisibilityToggler(host: FilterFragment) : Function1<Boolean, Unit> {
    private var host: FilterFragment = host

    override fun invoke(isSearch: Boolean) {
        host.fragmentLayoutBinding.noDataLayout.visibility =
            if (isSearch) View.VISIBLE else View.GONE
        host.fragmentLayoutBinding.recyclerView.visibility =
            if (isSearch) View.GONE else View.VISIBLE
    }
}
