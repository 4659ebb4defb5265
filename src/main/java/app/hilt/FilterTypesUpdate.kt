/*
 * Takes a new list of filter types and keeps only those with isShow true and a name other than
 * PAST_SESSION. These become both the fragment's selected types and the filter adapter's items. It
 * then reloads the current section: the time-slot section is refilled from cached time ranges, and
 * any other non-null section triggers a filter-meta request.
 */
package app.hilt

import com.torritra.filter.ui.FilterBottomSheetFragment
import com.torritra.session.model.response.FilterType
import com.torritra.session.model.response.TimeRange
import config.EventConfig
import kotlin.jvm.internal.Lambda

class FilterTypesUpdate(@JvmField val fragment: FilterBottomSheetFragment) :
    Lambda<Unit>(1), Function1<List<FilterType>?, Unit> {

    override fun invoke(list: List<FilterType>?) {
        // Cleared first, so a null list leaves no selected types.
        fragment.selectedTypes.clear()
        if (list != null) {
            fragment.selectedTypes.addAll(list.filter { it.isShow == true && it.name != "PAST_SESSION" })
        }

        val adapter = fragment.filterAdapter
        if (adapter != null) {
            val visibleTypes = list?.filter { it.isShow == true && it.name != "PAST_SESSION" }
            adapter.items.clear()
            if (visibleTypes != null) {
                adapter.items.addAll(visibleTypes)
            }
            adapter.notifyDataSetChanged()
        }

        if (fragment.section == "TIME_SLOTS") {
            val timeRanges: List<TimeRange>? = fragment.viewModel.timeRangesLiveData.value
            if (timeRanges != null) {
                fragment.timeSlotAdapter?.setTimeSlots(timeRanges, fragment.viewModel.selectedTimeRange)
            }
        } else {
            val section = fragment.section
            if (section != null) {
                fragment.viewModel.getFilterMetaData(
                    section,
                    EventConfig.eventId.toString(),
                    fragment.module ?: ""
                )
            }
        }
    }
}
