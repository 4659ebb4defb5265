/*
 * Passes the selected counts per filter type to the filter adapter. It then builds a summary line
 * from the view model's current counts and shows or hides the tracks-selected text. Counts are
 * ordered by adapter position with a name tie-break, and each entry becomes text through
 * SelectedCountFormatter.
 */
package app.hilt

import android.view.View
import com.torritra.filter.ui.FilterBottomSheetFragment
import com.torritra.geckocon24.R
import java.util.Locale
import java.util.TreeMap
import kotlin.jvm.internal.Lambda

class TracksSelectedUpdate(@JvmField val fragment: FilterBottomSheetFragment) :
    Lambda<Unit>(1), Function1<Map<String, Int>?, Unit> {

    override fun invoke(map: Map<String, Int>?) {
        if (map != null) {
            val adapter = fragment.filterAdapter
            if (adapter != null) {
                adapter.selectedCounts = map
                adapter.notifyDataSetChanged()
            }
        }

        val counts: Map<String, Int>? = fragment.viewModel.filterCountsLiveData.value
        var sortedCounts: TreeMap<String, Int>? = null
        if (counts != null) {
            // Sorted by the adapter's item order, then by name
            sortedCounts = TreeMap<String, Int>(TieBreakComparator(FilterIndexComparator<String>(fragment)))
            // Without the tie-break, two names at the same position, such as two names both
            // missing from the adapter, would compare as 0 and merge into one TreeMap key.
            sortedCounts.putAll(counts)
        }

        val selectedText = sortedCounts?.entries?.joinToString(transform = SelectedCountFormatter(fragment))
        if (selectedText != null && selectedText.length > 0) {
            fragment.layoutBottomSheetBinding.tvTracksSelected.visibility = View.VISIBLE
            val text = fragment.requireActivity().getString(R.string.TRACKS_SELECTED, selectedText)
            // The whole formatted string is lowercased with the default locale, so the labels and
            // the template both end up in lower case.
            fragment.layoutBottomSheetBinding.tvTracksSelected.text = text.lowercase(Locale.getDefault())
        } else {
            fragment.layoutBottomSheetBinding.tvTracksSelected.visibility = View.GONE
        }
    }
}
