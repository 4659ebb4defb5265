/*
 * Reapplies the session filters when the filter sheet reports a change, then reloads sessions and
 * updates the filter button icon. It copies the filter view model's counts into the time-slot
 * adapter, empties the session list and builds start and end bounds from the fragment's selected
 * date, narrowing them to the chosen time range when AppConstants.decoderState is 1. For the
 * TIME_SLOTS filter it also stores the pending times and a "start - end" label. The request then
 * goes to sessionViewModel.loadFilteredSessions along with the fragment's filter metas and filter
 * type names.
 */
package session.ui

import androidx.core.content.ContextCompat
import app.util.AppConstants
import app.utils.DateFormatter
import com.torritra.geckocon24.R
import com.torritra.session.model.request.SessionInitApiRequest

class TimeSlotFilterCallback(private val fragment: SessionListFragment) : Function1<Boolean, Unit> {
    override fun invoke(hasFilterFilled: Boolean) {
        // If no counts have been published yet, nothing is reset or reloaded.
        val currentSelectedCounts = fragment.filterViewModel.countsLiveData.value ?: return
        fragment.timeSlotAdapter?.selectedCounts = currentSelectedCounts
        fragment.timeSlotAdapter?.notifyDataSetChanged()
        fragment.sessionAdapter?.let {
            // The old results are cleared before the reload, so sessions from the earlier filter
            // are not shown beside the new ones.
            it.items.clear()
            it.notifyDataSetChanged()
        }
        var selectedAdvancedTime = fragment.selectedDate
        var endAdvancedTime = fragment.selectedDate
        val advancedTimeFormat = "yyyy-MM-dd hh:mm a"
        // Despite its name, newAdvancedTime holds the parse pattern; by default both bounds are
        // the bare selected date, parsed as yyyy-MM-dd.
        var newAdvancedTime = "yyyy-MM-dd"



        if (AppConstants.decoderState == 1 && fragment.filterViewModel.selectedTimeRange != null) {
           // Appending the range times gives strings such as selectedDate + " 09:00 AM", which are
           // later parsed with the 12-hour pattern, so the range times must fit hh:mm a.
           val oldStartTime = fragment.selectedDate + " " + fragment.filterViewModel.selectedTimeRange?.startTime

            val oldEndTime = fragment.selectedDate + " " + fragment.filterViewModel.selectedTimeRange?.endTime
            // indexOfFirst returns -1 when no range's "start end" text matches; the ?: 0 fallback
            // applies only when selectableTimeRanges itself is null.
            fragment.selectedRangeIndex =
                fragment.selectableTimeRanges?.indexOfFirst { rang -> "${rang?.startTime} ${rang?.endTime}" == "${fragment.filterViewModel.selectedTimeRange?.startTime} ${fragment.filterViewModel.selectedTimeRange?.endTime}" }
                    ?: 0
            println( "Previous Next Index 2 - ${fragment.selectedRangeIndex}")
            fragment.visibleFilterTypes?.let { filterList ->
                if (filterList.isNotEmpty()) {
                    for (filter in fragment.visibleFilterTypes ?: mutableListOf()) {
                        if (filter.name == "TIME_SLOTS") {
                            fragment.pendingStartTime = fragment.filterViewModel.selectedTimeRange?.startTime.orEmpty()
                            fragment.pendingEndTime = fragment.filterViewModel.selectedTimeRange?.endTime.orEmpty()
                            // This compares the range count with the index; when the index is -1
                            // it passes for any non-null list.
                            if (fragment.selectableTimeRanges?.size!! > fragment.selectedRangeIndex) {
                                filter.meta?.alternative_label = "${fragment.filterViewModel.selectedTimeRange?.startTime} - ${fragment.filterViewModel.selectedTimeRange?.endTime}"
                            }
                        }
                    }
                    fragment.timeSlotAdapter?.notifyDataSetChanged()
                }
            }

            selectedAdvancedTime = oldStartTime
            endAdvancedTime = oldEndTime
            newAdvancedTime = advancedTimeFormat

        }

        val filterRequest = SessionInitApiRequest(
            fragment.getTimezoneName(),
            selectedAdvancedTime?.let {
                // If parseDate returns null, that bound is sent as null.
                DateFormatter.parseDate(fragment.requireContext(), it, newAdvancedTime)
                    ?.time
            },
            endAdvancedTime?.let {
                DateFormatter.parseDate(fragment.requireContext(), it, newAdvancedTime)
                    ?.time
            },
            !fragment.showPastSessions,
            0,
            5,
            fragment.showPastSessions

        )
        fragment.sessionViewModel.loadFilteredSessions(
            fragment.requireActivity(),
            fragment.filterViewModel.filterMetas,
            filterRequest,
            fragment.filterTypeNames,
            true
        )

        // A time slot on its own never shows the badge: counts holding only TIME_SLOTS give the
        // plain icon even when hasFilterFilled is true, while counts with any other key show the
        // badge only when hasFilterFilled is true.
        if (currentSelectedCounts.size == 1 && currentSelectedCounts.containsKey("TIME_SLOTS")) {
            fragment.binding!!.fifthButton.setIconOnStartOrEnd(
                startIcon = null,
                endIcon = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_filter_union
                )
            )
        } else {
            if(hasFilterFilled){
                fragment.binding!!.fifthButton.setIconOnStartOrEnd(
                    startIcon = null,
                    endIcon = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_filter_union_with_badge
                    )
                )
            }else{
                fragment.binding!!.fifthButton.setIconOnStartOrEnd(
                    startIcon = null,
                    endIcon = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_filter_union
                    )
                )
            }

        }
    }
}
