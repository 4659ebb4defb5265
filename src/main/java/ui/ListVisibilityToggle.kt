/*
 * Switches a FilterFragment between its no-data layout and its list: true shows only the no-data
 * layout, and false shows the list and refreshes its adapter.
 */
package ui

import android.view.View
import kotlin.jvm.internal.Lambda

class ListVisibilityToggle(val owner: FilterFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        owner.fragmentLayoutBinding.noDataLayout.setVisibility(if(show) View.VISIBLE else View.GONE)
        if(show) {
            owner.fragmentLayoutBinding.recyclerView.setVisibility(View.GONE); return
        }

        owner.fragmentLayoutBinding.recyclerView.setVisibility(View.VISIBLE)
        owner.fragmentLayoutBinding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
