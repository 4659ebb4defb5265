/*
 * Applies one page of an event list response to the activity's UI and paging state. Every page
 * with data stops the refresh and shimmer loaders and clears isPaused, so the scroll listener may
 * ask for the next page. Page 1 replaces the main list, appends ongoing events, sets the
 * empty-state text and may fill the chip counts. Later pages append to the main list. Both lists
 * are then saved through the view model, and a response without data changes nothing.
 */
package app.eventlist

import android.view.View
import com.torritra.enumeration.EventListType
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse
import com.torritra.ui.activity.event_list.EventListActivity
import app.util2.AppHelper

class EventListResponseHandler(private val activity: EventListActivity) :
    (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        (response.success?.data as EventListResponse?)?.let { eventListResponse ->
            with(activity) {
                isPaused = false
                binding.refreshLayout.isRefreshing = false
                binding.shimmerList.hideShimmerAdapter()
                binding.listShimmer.hideShimmerAdapter()
                binding.chipGroup.visibility = View.VISIBLE

                // Paging stops once the current page reaches totalPage. A null total counts as 0,
                // so even page 1 stops further loads.
                if (currentPage >= (eventListResponse.totalPage
                        ?: 0)
                ) {
                    needsReload = false
                }
                if (currentPage == 1) {
                    // Ongoing events are appended, and the inserted range starts at the new size
                    // minus the added count. For example, 3 existing plus 2 new notifies positions
                    // 3 to 4.
                    placeholderAdapter?.let { it_ ->
                        eventListResponse.ongoingEventList?.let {
                            it_.items?.addAll(it)
                            it_.notifyItemRangeInserted((it_.items?.size ?: 0) - it.size, it.size)
                        }
                    }

                    eventsAdapter?.run {
                        // Clearing first means reloading page 1 replaces all earlier pages; the
                        // whole list is then redrawn.
                        items?.clear()
                        setEventListType(activity.selectedType)
                        eventListResponse.eventList?.let {
                            addEvents(it)
                        }

                        notifyDataSetChanged()
                    }

                    // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0, and
                    // a null list shows the empty-state text.
                    if (eventListResponse.eventList?.size ?: 0 > 0) {
                        binding.shimmerList.visibility = View.VISIBLE
                        binding.subtitleText.visibility = View.GONE
                    } else {
                        binding.shimmerList.visibility = View.GONE
                        binding.subtitleText.visibility = View.VISIBLE
                        // ALL shows a fixed no-events text. Other types insert their lowercased,
                        // trimmed label into NO_EVENTS_LIST_HERE, and any type besides upcoming or
                        // ongoing uses the past label.
                        var allLabel =
                            if (selectedType.name == EventListType.ALL.name) getResources().getString(
                                R.string.NO_EVENTS_HERE
                            )
                            else {
                                val tab_type =
                                    if (selectedType.name == EventListType.ALL.name) resources.getString(
                                        R.string.ALL
                                    ) else if (selectedType.name == EventListType.UPCOMING.name) (resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL)
                                            .lowercase()).trim().toString() else if (selectedType.name == EventListType.ONGOING.name) (resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL)
                                            .lowercase()).trim().toString() else (resources.getString(R.string.EVENT_TITLE_PAST).lowercase()).trim().toString()
                                resources.getString(R.string.NO_EVENTS_LIST_HERE, tab_type)
                            }
                        binding.subtitleText.text = allLabel
                    }

                    // The flag is set true here and not cleared in this handler, so later page-1
                    // responses keep the earlier chip counts while it stays true.
                    if (!isLoadingMore) {

                        val oncount = eventListResponse.totalCount ?: 0
                        val upcomingcount = eventListResponse.upcomingCount ?: 0
                        val ongoingcount = eventListResponse.ongoingCount ?: 0
                        val endedcount = eventListResponse.endedcount ?: 0
                        isLoadingMore = true
                        // Each chip shows its label followed by the count in parentheses, with a
                        // null count shown as 0.
                        binding.allChip.text =
                            resources.getString(R.string.ALL_MULTI_EVENT_LABEL) + " (" + AppHelper.formatInt(
                                oncount
                            ) + ")"
                        binding.pastChip.text =
                            resources.getString(R.string.EVENT_TITLE_PAST) + " (" + AppHelper.formatInt(
                                endedcount
                            ) + ")"
                        binding.upcomingChip.text =
                            resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL) + " (" + AppHelper.formatInt(
                                upcomingcount
                            ) + ")"
                        binding.liveChip.text =
                            resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL) + " (" + AppHelper.formatInt(
                                ongoingcount
                            ) + ")"
                        // The ongoing strip and its count text appear only when ongoingCount is
                        // above 0; a null count hides them.
                        if (eventListResponse.ongoingCount ?: 0 > 0) {
                            binding.listShimmer.visibility =
                                View.VISIBLE
                            binding.countText.visibility = View.VISIBLE
                        } else {
                            binding.listShimmer.visibility = View.GONE
                            binding.countText.visibility = View.GONE
                        }
                    }

                } else {
                    // The notified range is the last it.size positions after adding. For example,
                    // 20 existing plus 10 new inserts 10 items at 20.
                    eventsAdapter?.let { it_ ->
                        it_.setEventListType(selectedType)
                        eventListResponse.eventList?.let {
                            it_.addEvents(it)
                            it_.notifyItemRangeInserted((it_.items?.size ?: 0) - it.size, it.size)
                        }
                    }
                }

                // Both lists are saved for every handled page, whether page 1 or later.
                eventListResponse.ongoingEventList?.let(eventListViewModel::saveEvents)
                eventListResponse.eventList?.let(eventListViewModel::saveEvents)
            }
        }
    }


}
