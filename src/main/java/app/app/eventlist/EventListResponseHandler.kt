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

    /**
     * Applies one page of the event list. Page 1 replaces the content, while later pages are
     * appended.
     */
    override fun invoke(response: CommonResponse<*>) {
        (com.torritra.models.common.Success?.Data as EventListResponse?)?.let { eventListResponse ->
            with(activity) {
                // Clearing isPaused lets the scroll listener request the next page.
                isPaused = false
                binding.refreshLayout.isRefreshing = false
                binding.allEventRecyclerView.r0()
                binding.ongoingEventRecyclerView.r0()
                binding.chipGroup.visibility = View.VISIBLE

                // A missing totalPage counts as 0, which stops further paging.
                if (currentPage >= (eventListResponse.totalPage
                        ?: 0)
                ) {
                    needsReload = false
                }
                // On the first page the ongoing events are appended to placeholderAdapter, while
                // the main list is cleared and refilled.
                if (currentPage == 1) {
                    placeholderAdapter?.let { it_ ->
                        eventListResponse.ongoingEventList?.let {
                            it_.items?.addAll(it)
                            it_.k(
                                (it_.items?.size ?: (0 - it.size)),
                                it_.items?.size ?: 0
                            )
                        }
                    }

                    eventsAdapter?.run {
                        items?.clear()
                        setEventListType(activity.eventListType)
                        eventListResponse.eventList?.let {
                            addEvents(it)
                        }

                        // Refreshes the whole adapter after the clear and refill.
                        h()
                    }

                    // An empty or missing list hides the recycler and shows a tab-specific "no
                    // events" label.
                    if (eventListResponse.eventList?.size ?: 0 > 0) {
                        binding.allEventRecyclerView.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.GONE
                    } else {
                        binding.allEventRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                        var allLabel =
                            if (eventListType.name == EventListType.ALL.name) getResources().getString(
                                R.string.NO_EVENTS_HERE
                            )
                            else {
                                val tab_type =
                                    if (eventListType.name == EventListType.ALL.name) resources.getString(
                                        R.string.ALL
                                    ) else if (eventListType.name == EventListType.UPCOMING.name) (resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL)
                                            .lowercase()).trim().toString() else if (eventListType.name == EventListType.ONGOING.name) (resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL)
                                            .lowercase()).trim().toString() else (resources.getString(R.string.EVENT_TITLE_PAST).lowercase()).trim().toString()
                                resources.getString(R.string.NO_EVENTS_LIST_HERE, tab_type)
                            }
                        binding.tvNoData.text = allLabel
                    }

                    // The tab counts are set only once, and isLoadingMore keeps later page-1
                    // responses from rewriting them.
                    if (!isLoadingMore) {

                        val oncount = eventListResponse.totalCount ?: 0
                        val upcomingcount = eventListResponse.upcomingCount ?: 0
                        val ongoingcount = eventListResponse.ongoingCount ?: 0
                        // Missing counts are shown as 0.
                        val endedcount = eventListResponse.endedcount ?: 0
                        isLoadingMore = true
                        binding.txtTotalEvents.text =
                            resources.getString(R.string.ALL_MULTI_EVENT_LABEL) + " (" + AppHelper.formatInt(
                                oncount
                            ) + ")"
                        binding.txtEndedEvent.text =
                            resources.getString(R.string.EVENT_TITLE_PAST) + " (" + AppHelper.formatInt(
                                endedcount
                            ) + ")"
                        binding.txtUpcomingEvent.text =
                            resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL) + " (" + AppHelper.formatInt(
                                upcomingcount
                            ) + ")"
                        binding.txtOngoingEvent.text =
                            resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL) + " (" + AppHelper.formatInt(
                                ongoingcount
                            ) + ")"
                        // The ongoing section is hidden when ongoingCount is missing or 0.
                        if (eventListResponse.ongoingCount ?: 0 > 0) {
                            binding.ongoingEventRecyclerView.visibility =
                                View.VISIBLE
                            binding.tvOngoingTag.visibility = View.VISIBLE
                        } else {
                            binding.ongoingEventRecyclerView.visibility = View.GONE
                            binding.tvOngoingTag.visibility = View.GONE
                        }
                    }

                } else {
                    // Later pages only append to the main list. The ongoing list and the counts
                    // are left unchanged.
                    eventsAdapter?.let { it_ ->
                        it_.setEventListType(eventListType)
                        eventListResponse.eventList?.let {
                            it_.addEvents(it)
                            it_.k(
                                (it_.items?.size ?: (0 - it.size)),
                                it_.items?.size ?: 0
                            )
                        }
                    }
                }

                // Both lists from every page are passed to the view model to be saved.
                eventListResponse.ongoingEventList?.let(viewModel::saveEvents)
                eventListResponse.eventList?.let(viewModel::saveEvents)
            }
        }
    }


}
