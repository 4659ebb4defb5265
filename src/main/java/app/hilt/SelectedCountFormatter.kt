/*
 * Formats one count entry as the count followed by the label of the filter type whose name matches
 * the key. A count of zero or less gives an empty string.
 */
package app.hilt

import com.torritra.filter.ui.FilterBottomSheetFragment
import kotlin.jvm.internal.Lambda

class SelectedCountFormatter(@JvmField val fragment: FilterBottomSheetFragment) :
    Lambda<CharSequence>(1), Function1<Map.Entry<String, Int>, CharSequence> {

    override fun invoke(entry: Map.Entry<String, Int>): CharSequence {
        return if (entry.value > 0) {
            val label = fragment.viewModel.filterTypesLiveData.value
                ?.firstOrNull { it.name == entry.key }
                ?.meta
                ?.label
            "${entry.value} $label"
        } else {
            ""
        }
    }
}
