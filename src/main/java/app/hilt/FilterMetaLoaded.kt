/*
 * Loads a filter-meta response into the time-slot adapter for the fragment's current section, then
 * updates search visibility for that section. Nothing at all happens while the section is null.
 */
package app.hilt

import com.torritra.filter.models.FilterMeta
import com.torritra.filter.models.FilterMetaResponse
import com.torritra.filter.ui.FilterBottomSheetFragment
import kotlin.jvm.internal.Lambda

class FilterMetaLoaded(@JvmField val fragment: FilterBottomSheetFragment) :
    Lambda<Unit>(1), Function1<FilterMetaResponse?, Unit> {

    override fun invoke(response: FilterMetaResponse?) {
        val section = fragment.section
        if (section != null) {
            if (response != null) {
                val list = response.list
                // A null or empty list leaves the adapter's current items as they were.
                if (!(list == null || list.isEmpty())) {
                    val adapter = fragment.timeSlotAdapter
                    if (adapter != null) {
                        val data: List<FilterMeta> = response.list!!
                        // Both lists are cleared and refilled so the visible and full copies start
                        // out identical.
                        adapter.visibleItems.clear()
                        adapter.allItems.clear()
                        adapter.visibleItems.addAll(data)
                        adapter.allItems.addAll(data)
                        adapter.mode = section
                        adapter.title = section
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // Runs even when the response was null or empty.
            fragment.toggleSearchVisibility(section)
        }
    }
}
