/*
 * Drives the loading of a contest screen for a ContestListFragment, working on that fragment's
 * fields. In mode 0 it receives the contest detail, stores it in contestDetail and chooses the
 * next load. For seeAllEntries, ended quiz contests, ended contests with no winner declared and
 * contests that have not ended, it calls loadContestItems. For ended contests with a declared
 * winner, it requests the winners itself and routes the result through
 * responseContestUpdateLiveData to a mode-0 ContestListObserver. In any other mode it handles a
 * page of entries: it updates the page count and either shows an empty state with a new adapter or
 * passes the entries to setEntryList.
 */
package contest

import android.view.View
import androidx.activity.SharedHelpers
import androidx.lifecycle.Observer
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import contest.ui.ContestFeedAdapter
import errorhandling.ErrorHandler
import helpers.ResponseHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handles contest detail and entry list live data
 */
class ContestLoadObserver(
    private val fragment: ContestListFragment,
    // 0: contest detail, otherwise: entry list page
    private val mode: Int
) : Observer<Any> {

    /**
     * The payload must be a CommonResponse, or this cast throws.
     */
    override fun onChanged(data: Any) {
        val commonResponse = data as CommonResponse<*>
        with(fragment) {
            when (mode) {
                0 -> {
                    if (commonResponse.error == null) {
                        if (commonResponse.success != null && SharedHelpers.successData(commonResponse) != null) {
                            // The non-null cast relies on the check above. contestDetail is set
                            // before any load starts, so ContestListObserver can later read its
                            // banner and caption.
                            contestDetail = SharedHelpers.successData(commonResponse) as ContestDetailResponse
                            // seeAllEntries skips every status check and shows the info view
                            // before loading.
                            if (seeAllEntries) {
                                binding?.primaryInfoView?.visibility = View.VISIBLE
                                loadContestItems(selectedContest!!)
                            } else {
                                // An ended quiz contest loads its items (its questions, which
                                // loadContestItems fetches and observes) rather than its winners.
                                if (selectedContestType.equals(ContestStatus.ENDED.toString(), true)
                                    && selectedContest?.contestType?.equals(
                                        ContestType.QUIZ.toString(),
                                        true
                                    )!!
                                ) {
                                    loadContestItems(selectedContest!!)
                                } else if (selectedContestType.equals(
                                        ContestStatus.ENDED.toString(),
                                        true
                                    )
                                ) {
                                    // Example: isWinnerDeclared 0 gives true, so the contest loads
                                    // its items. A value of 1, any other value or a null contest
                                    // gives false, so the winners are fetched.
                                    val winnerDisclaimerValue = selectedContest?.isWinnerDeclared == 0
                                    if (!winnerDisclaimerValue) {
                                        val contestRequest = ContestRequest()
                                        contestRequest.contestId = selectedContest?.id
                                        contestRequest.type = selectedContest?.contestType
                                        // Winners are requested in pages of 10 from the fragment's
                                        // current page; contestId and type come from the selected
                                        // contest and may be null.
                                        contestRequest.limit = 10
                                        contestRequest.page = page
                                        // The request is wrapped in a Payload and then a Request
                                        // before it is passed to the repository.
                                        val commonRequest = Request(Payload(contestRequest))
                                        val viewModel = contestViewModel
                                        // The call is subscribed on the io scheduler and its
                                        // result is observed on the Android main thread.
                                        val disposable = viewModel.contestRepository.getContestWinners(commonRequest, true)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { response, throwable ->
                                                if (response != null) {
                                                    // Neither outcome is handled here; both are posted
                                                    // to live data. When the response is null, the
                                                    // throwable's message becomes the message of a new
                                                    // Error.
                                                    viewModel.responseContestUpdateLiveData.postValue(response)
                                                } else {
                                                    viewModel.errorLiveData.postValue(com.torritra.models.error.Error().apply { message = throwable?.message })
                                                }
                                            }
                                        // The subscription is added to the view model's composite,
                                        // so it is disposed along with the view model's other
                                        // subscriptions.
                                        viewModel.compositeDisposable.add(disposable)

                                        // This branch can run for every detail response. Without
                                        // the flag, each winners load would attach one more
                                        // ContestListObserver, and each result would be handled
                                        // several times.
                                        if (!navObserving) {
                                            navObserving = true
                                            // The observer is tied to viewLifecycleOwner and is
                                            // attached after the request has started. LiveData
                                            // still delivers a value posted earlier once the
                                            // observer becomes active.
                                            contestViewModel.responseContestUpdateLiveData.observe(
                                                viewLifecycleOwner,
                                                ContestListObserver(
                                                    this,
                                                    0
                                                )
                                            )
                                        }
                                    } else {
                                        // When no winner has been declared, an ended contest loads
                                        // its items.
                                        loadContestItems(selectedContest!!)
                                    }
                                } else {
                                    // Contests that have not ended, whatever their status, load
                                    // their items directly.
                                    loadContestItems(selectedContest!!)
                                }
                            }
                        }
                    } else {
                        ResponseHelper.handleError(
                            commonResponse,
                            ErrorHandler,
                            requireActivity(),
                            commonResponse.error
                        )
                    }
                }
                else -> {
                    println("Contest observed")
                    // Responses arriving while the fragment is not added are ignored entirely,
                    // including the paging flag and the progress bar.
                    if (isAdded) {
                        // Paging is cleared before the error check, so a failed page also ends
                        // paging.
                        isPaging = false
                        if (commonResponse.error == null) {
                            if (commonResponse.success != null && SharedHelpers.successData(commonResponse) != null) {
                                (commonResponse.success?.data as EntryContestResponse?)?.totalPages?.let {
                                    count = it
                                }
                                val entryResponse = SharedHelpers.successData(commonResponse) as EntryContestResponse?
                                val entries = entryResponse?.list
                                // Only an empty first page shows the empty state; an empty later
                                // page is passed to setEntryList like any other page, a missing
                                // one is skipped.
                                if (page == 0 && (entries == null || entries.isEmpty())) {
                                    // The ONGOING status also replaces the message with a prompt
                                    // to post an entry; other statuses keep the existing text.
                                    binding?.noDataView?.visibility = View.VISIBLE
                                    if (selectedContestType.equals(ContestStatus.ONGOING.toString(), true)) {
                                        binding?.noDataLayout?.messageText?.text =
                                            currentContext?.resources?.getString(R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_ENTRY)
                                    }
                                    binding?.primaryList?.visibility = View.GONE
                                    // entryList and the adapter are replaced, not cleared. The new
                                    // adapter is both set on primaryList and stored in
                                    // feedAdapter, which the deletion path of ContestListObserver
                                    // reads.
                                    entryList = ArrayList()
                                    val adapter = ContestFeedAdapter(
                                        requireActivity(),
                                        requireContext(),
                                        this,
                                        null,
                                        ContestListFragment::class.java.simpleName
                                    )
                                    feedAdapter = adapter
                                    binding?.primaryList?.adapter = adapter
                                } else {
                                    binding?.primaryList?.visibility = View.VISIBLE
                                    // The cast requires an ArrayList of ResponseContestItem.
                                    entries?.let { setEntryList(it as ArrayList<ResponseContestItem>) }
                                }
                            }
                            // Example: count 4 and page 4 clear isFirstPage. Error responses skip
                            // this check.
                            if (page >= count)
                                isFirstPage = false
                        } else {
                            ResponseHelper.handleError(
                                commonResponse,
                                ErrorHandler,
                                requireActivity(),
                                commonResponse.error
                            )
                        }
                        // The progress bar is hidden after both success and error, but only while
                        // the fragment is added.
                        binding?.progressBar?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
