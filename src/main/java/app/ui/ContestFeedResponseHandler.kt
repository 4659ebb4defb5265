/*
 * Handles the response of a contest-entries request for ContestInfoBottomSheet and writes paging
 * state and list data back into the fragment it is given. A successful EntryContestResponse
 * updates pendingPage, shows the feed section on the first page, builds the ContestFeedAdapter on
 * first use and passes the returned items through contestList into the adapter. An error response
 * goes to ErrorHandler instead. The isLoading flag is cleared before either branch, and
 * isFirstLoad is turned off once page reaches pendingPage.
 */
package app.ui

import android.view.View
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import contest.ui.ContestFeedAdapter
import app.util2.AppHelper
import errorhandling.ErrorHandler

class ContestFeedResponseHandler(private val fragment: ContestInfoBottomSheet) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        fragment.isLoading = false

        if (response.error == null) {
            if (response.success?.data is EntryContestResponse) {
                (response.success?.data as EntryContestResponse).run {
                    // pendingPage keeps its last value when the response carries no totalPages.
                    if ((response.success?.data as EntryContestResponse).totalPages != null) {
                        fragment.pendingPage =
                            (response.success?.data as EntryContestResponse).totalPages
                                ?: 0
                    }
                    // Copies the response's list (the receiver of run) into a local.
                    var list = list
                    // The feed section is only made visible from the first page, and only when
                    // that page has items.
                    if (fragment.page == 0 && (list?.size ?: 0) > 0) {
                        fragment.layoutBottomSheetBinding.contestFeedLayout.visibility = View.VISIBLE
                    }

                    // An absent list is treated as an empty one.
                    var responseContestItems = (list ?: ArrayList<ResponseContestItem>()) as ArrayList<ResponseContestItem>
                    // The adapter is built once, on the first successful response, and attached to
                    // the list at that point; later responses reuse it.
                    if (fragment.contestAdapter == null) {
                        fragment.contestAdapter = ContestFeedAdapter(
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            fragment.navigator!!,
                            fragment,
                            ContestInfoBottomSheet::class.java.simpleName
                        )
                        fragment.layoutBottomSheetBinding.rvContestFeed.adapter = fragment.contestAdapter
                    } else {
                        fragment.contestList.clear()
                    }
                    fragment.contestList.addAll(responseContestItems)
                    fragment.contestAdapter?.items?.addAll(fragment.contestList)
                    fragment.contestAdapter?.notifyDataSetChanged()
                }
            }

            // Runs for any error-free response, even one whose data is not an
            // EntryContestResponse. With page 3 and pendingPage 3, isFirstLoad becomes false; with
            // page 1 and pendingPage 3 it keeps its value.
            if (fragment.page >= fragment.pendingPage) {
                fragment.isFirstLoad = false
            }
        } else {
            ErrorHandler.handle(
                response,
                AppHelper,
                fragment.requireActivity(),
                response.error
            )
        }
    }
}

/** The sheet's entries section and its list, as this handler names them. */
private val app.databinding.EventDetailBinding4.contestFeedLayout get() = infoLayout
private val app.databinding.EventDetailBinding4.rvContestFeed get() = shimmerList
