package filters

import android.widget.Filter
import com.torritra.filter.models.FilterMeta
import java.util.Locale

/**
 * Prefix search over the owner's allItems by name, without case sensitivity; results replace the
 * owner's visibleItems.
 */
class FilterListFilter(val owner: FilterAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        // Create a new list to hold the filtered values
        val filtered = ArrayList<FilterMeta>()

        // Check if the constraint (search query) is empty
        if (constraint.isEmpty()) {
            // If the constraint is empty, just add all items to the filtered list
            filtered.addAll(owner.allItems)
        } else {
            // Convert the constraint to a lowercase string and strip spaces and control characters from both ends
            val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

            // Iterate through all items in the owner's list
            for (item in owner.allItems) {
                // Items without a name never match a non-empty query.
                val name = item.name
                // Only the start of the name is matched; for example, "jo" matches "John" but not
                // "Mojo".
                if (name != null &&
                    name.lowercase(Locale.ROOT).startsWith(filterPattern))
                {
                    // If it matches, add the item to the filtered list
                    filtered.add(item)
                }
            }
        }

        // Create a FilterResults object to hold the filtered values
        val results = FilterResults()
        // Always holds a new list, so allItems is never handed to publishResults directly.
        results.values = filtered // Set the filtered list in the results
        return results
    }

    override fun publishResults(
        constraint: CharSequence,
        results: FilterResults
    ) {
        // Clear the current visible items in the owner's list
        owner.visibleItems.clear()

        // Add the filtered results to the visible items
        owner.visibleItems.addAll(
            results.values as MutableList<FilterMeta>
        )

        // Called before notifyDataSetChanged, so the listener sees the new count before the rows
        // are redrawn.
        owner.listener?.onResultsChanged(
            owner.visibleItems.size,
            constraint.toString()
        )
        // Refresh the owner to reflect the changes in the UI
        owner.notifyDataSetChanged()
    }
}
