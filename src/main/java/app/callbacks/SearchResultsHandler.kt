package app.callbacks

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.search.SearchScreenActivity
import com.torritra.session.model.response.SessionListResponse
import app.util2.AppHelper
import util.toIntValue

class SearchResultsHandler(
    private val activity: SearchScreenActivity
) : (Any?) -> Unit {

    /**
     * Clears isFirstLaunch first, which lets the pagination listener request more pages.
     */
    override fun invoke(data: Any?) {
        val response = data as CommonResponse<*>?

        with(activity) {
            isFirstLaunch = false
            // An error is shown and the success data is ignored; with no error and no data nothing
            // changes.
            response?.error?.let { error ->
                AppHelper.instance
                    .showError(activity, error, error.message.toString())
            } ?: response?.success?.data?.let { responseData ->
                val responseObj = responseData as SessionListResponse
                responseObj.let { model ->
                    println("Session search result $model")
                    // Page 0 replaces the list and the adapter slots; later pages append to both.
                    if (pageNumber == 0) {
                        agendaGroups?.clear()
                        // liveAgenda wins over agenda; agenda is used only when liveAgenda is null
                        // or empty.
                        if (!model.liveAgenda.isNullOrEmpty()) {
                            agendaGroups?.addAll(model.liveAgenda ?: ArrayList())
                        } else {
                            if (!model.agenda.isNullOrEmpty()) {
                                agendaGroups?.addAll(model.agenda ?: ArrayList())
                            }
                        }
                        sessionSearchAdapter?.run {
                            slots.clear()
                            agendaGroups?.let { slots.addAll(it) }
                            notifyDataSetChanged()
                        }
                    } else {
                        if (!model.liveAgenda.isNullOrEmpty()) {
                            agendaGroups?.addAll(model.liveAgenda ?: ArrayList())
                            sessionSearchAdapter?.addSlots(model.liveAgenda)
                        } else {
                            if (!model.agenda.isNullOrEmpty()) {
                                agendaGroups?.addAll(model.agenda ?: ArrayList())
                                sessionSearchAdapter?.addSlots(model.agenda)
                            }
                        }
                    }
                    with(binding) {
                        tvSearchResultCount.visibility = View.VISIBLE
                        rvSearchResults.visibility = View.VISIBLE
                        recentSearchGroup.visibility = View.GONE

                        // The count comes from total on the first group, not from the list size;
                        // the singular string is chosen by the number of groups.
                        if (!agendaGroups.isNullOrEmpty() && agendaGroups!!.size >= 1) {
                            var mIsMultipleResultsFound = getString(R.string.RESULTS_FOUND_FOR)
                            if (agendaGroups!!.size == 1) {
                                mIsMultipleResultsFound = getString(R.string.RESULT_FOUND_FOR)
                            }
                            val count = agendaGroups?.get(0)?.total
                            tvSearchResultCount.text =
                                "${count} $mIsMultipleResultsFound ${searchView.searchViewEditText?.text?.trim()}"
                            noSearchDataStub?.visibility = View.GONE
                        } else {
                            noSearchDataStub?.visibility = View.VISIBLE
                            val mNoResult = getString(
                                R.string.NO_RESULT_FOUND_FOR,
                                searchView.searchViewEditText?.text?.trim()
                            )
                            tvSearchResultCount.text = mNoResult
                        }
                    }
                    // The last page is total / 10, from ten results per page, then toIntValue;
                    // e.g. total 35 gives 3.5. An empty list gives 0.
                    val lastPage =
                        if (!agendaGroups.isNullOrEmpty() && agendaGroups!!.size >= 1) {
                            val count = agendaGroups?.get(0)?.total?.toDouble()
                            (count?.div(10))?.toIntValue() ?: 0
                        } else {
                            0
                        }
                    // hasNextPage is set true only past the last page, and the pagination listener
                    // reads it as loading, which stops further requests.
                    if (pageNumber > lastPage) {
                        hasNextPage = true
                    }
                }
            }
        }
    }
}
