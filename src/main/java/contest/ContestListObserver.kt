/*
 * Reacts to contest live data for a ContestListFragment and reads and writes that fragment's
 * fields through with(fragment). In mode 0 it handles a page of contest responses. It stores the
 * total page count and shows the list, then passes the items to setEntryList or, for response
 * contests, shows the banner and caption before calling setResponseList. An empty first page falls
 * back to loadContestItems. In any other mode it handles a post deletion: it removes the deleted
 * item from feedAdapter and lowers the feed and entry counts. Mode 0 sends errors to
 * ResponseHelper and the other mode sends them to ErrorHandler.
 */
package contest

import android.view.View
import androidx.activity.SharedHelpers
import androidx.lifecycle.Observer
import com.torritra.di.Store
import com.torritra.enumeration.ContestType
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.utils.GlideHelper
import config.EventConfig
import errorhandling.ErrorHandler
import app.models.TextHolder
import helpers.ResponseHelper
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Handles contest response list and post deletion live data
 */
class ContestListObserver(
    private val fragment: ContestListFragment,
    // 0: response list page, otherwise: post deletion result
    private val mode: Int
) : Observer<Any> {
    /**
     * The payload must be a CommonResponse, or this cast throws before any fragment state changes.
     */
    override fun onChanged(data: Any) {
        val commonResponse = data as CommonResponse<*>
        with(fragment) {
            when (mode) {
                0 -> {
                    // The paging flag is cleared on every mode-0 response, including error
                    // responses.
                    isPaging = false
                    if (commonResponse.error == null) {
                        if (commonResponse.success != null && SharedHelpers.successData(commonResponse) != null) {
                            (commonResponse.success?.data as ResponseContestResponse?)?.totalPages?.let {
                                count = it
                            }
                            val responseList = SharedHelpers.successData(commonResponse) as ResponseContestResponse?
                            val contestResponseItems = responseList?.responseContestList
                            // Example: page 0 with a null or empty list reloads through
                            // loadContestItems, while page 2 with an empty list takes the else
                            // branch and still shows the list views.
                            if (page == 0 && (contestResponseItems == null || contestResponseItems.isEmpty())) {
                                // selectedContest!! throws if no contest is selected.
                                loadContestItems(selectedContest!!)
                            } else {
                                binding?.primaryInfoView?.visibility = View.VISIBLE
                                binding?.primaryList?.visibility = View.VISIBLE
                                binding?.secondaryButton?.visibility = View.VISIBLE
                                // The type match ignores case, and a null contestType makes the !!
                                // throw. A type that is neither ENTRY nor RESPONSE shows the views
                                // but sets no list.
                                if (selectedContest?.contestType?.equals(ContestType.ENTRY.toString(), true)!!) {
                                    // The cast requires the list to be an ArrayList, and
                                    // setEntryList receives that same list.
                                    contestResponseItems?.let { setEntryList(it as ArrayList<ResponseContestItem>) }
                                } else if (selectedContest?.contestType?.equals(
                                        ContestType.RESPONSE.toString(),
                                        true
                                    )!!
                                ) {
                                    // The image view and the root layout are shown only for
                                    // response contests.
                                    binding?.roundishImageView?.visibility = View.VISIBLE
                                    binding?.rootConstraintLayout?.visibility = View.VISIBLE
                                    if (contestDetail?.banner != null) {
                                        // The image path is built from the CDN base, the event id
                                        // and the contest banner, but only when a banner is set.
                                        GlideHelper.loadImageWithOptions(
                                            binding?.roundishImageView,
                                            binding?.roundishImageView?.context,
                                            Store.cdnUrl + "contest/" + EventConfig.getEventId() + File.separator + contestDetail?.banner,
                                            GlideHelper.buildRequestOptions(
                                                R.drawable.ic_bg_contest_placeholder,
                                                null,
                                                400,
                                                400,
                                                null,
                                            )
                                        )
                                    }
                                    // A null or empty caption leaves primaryBodyText unchanged; it
                                    // does not hide it.
                                    if (contestDetail?.caption != null && contestDetail?.caption?.isNotEmpty() == true) {
                                        binding?.primaryBodyText?.text = contestDetail?.caption
                                        binding?.primaryBodyText?.visibility = View.VISIBLE
                                    }
                                    // As with entries, the cast requires an ArrayList of
                                    // ResponseContestItem.
                                    contestResponseItems?.let { setResponseList(it as ArrayList<ResponseContestItem>) }
                                }
                            }
                        }
                        // Runs after any error-free response, even one with no data. Example: page
                        // 3 with count 3 clears isFirstPage, and page 1 with count 3 leaves it
                        // set.
                        if (page >= count)
                            isFirstPage = false
                    } else {
                        // Mode-0 errors go to ResponseHelper together with the hosting activity,
                        // and the list views keep their state.
                        ResponseHelper.handleError(
                            commonResponse,
                            ErrorHandler,
                            requireActivity(),
                            commonResponse.error
                        )
                    }
                }
                else -> {
                    // Only an error-free response with non-null data removes anything; null data
                    // does nothing.
                    if (commonResponse.error == null) {
                        if (commonResponse.success?.data != null) {
                            val adapter = feedAdapter
                            if (adapter != null) {
                                // the deleted post, if it occurs exactly once in the feed
                                val item = adapter.items?.singleOrNull { it.id == deletedItem?.id }
                                if (item != null) {
                                    // indexOf returns the first equal element, and -1 is also the
                                    // fallback when items is null.
                                    val index = feedAdapter?.items?.indexOf(item) ?: -1
                                    if (index != -1) {
                                        println("post deleted")
                                        // Example: feedCount 5 gives 4, which is stored in both
                                        // selectedContest.feedCount and contestDetail.entries. A
                                        // missing or zero count gives -1, which is skipped, so
                                        // neither count goes below zero.
                                        val newCount = (selectedContest?.feedCount ?: 0) - 1
                                        if (newCount > -1) {
                                            selectedContest?.feedCount = newCount
                                            contestDetail?.entries = newCount
                                        }
                                        // The deleted id is posted on the default EventBus before
                                        // the item leaves the adapter, with an empty string when
                                        // the id is null.
                                        EventBus.getDefault().post(TextHolder(item.id ?: ""))
                                        // The item is removed from items and then
                                        // notifyItemRemoved is called with the same index, so the
                                        // list and its change notification agree on the position.
                                        feedAdapter?.items?.removeAt(index)
                                        feedAdapter?.notifyItemRemoved(index)
                                        // When the last item has been removed, the list is hidden
                                        // and the no-data view is shown.
                                        if (feedAdapter?.itemCount == 0) {
                                            binding?.primaryList?.visibility = View.GONE
                                            binding?.noDataView?.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Unlike mode 0, deletion errors go straight to ErrorHandler.showError
                        // with an empty third argument. fragmentActivity!! throws if it is null.
                        ErrorHandler.showError(fragmentActivity!!, commonResponse.error, "")
                    }
                }
            }
        }
    }
}

