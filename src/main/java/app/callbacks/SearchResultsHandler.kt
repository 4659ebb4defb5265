package app.callbacks

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.search.SearchScreenActivity
import com.torritra.session.model.response.SessionListResponse
import app.util2.AppHelper

/**
 * A page of the session search: page 0 replaces the results, later pages add to them. The count
 * line says how many sessions are listed for the query; a page of fewer than ten sessions is the
 * last. An answer that comes back after the box was emptied is dropped.
 */
class SearchResultsHandler(
    private val activity: SearchScreenActivity
) : (Any?) -> Unit {

    /**
     * Clears isFirstLaunch first, which lets the pagination listener request more pages.
     */
    override fun invoke(data: Any?) {
        val response = data as CommonResponse<*>? ?: return

        with(activity) {
            isFirstLaunch = false
            val query = binding.searchView.searchViewEditText?.text?.toString()?.trim().orEmpty()
            if (query.isEmpty()) return
            response.error?.let { error ->
                AppHelper.showError(activity, error, error.message.toString())
                return
            }
            val model = response.success?.data as? SessionListResponse ?: return
            // The agenda's slots hold every matching session, paged (live ones included); the live
            // list is a subset, unpaged, so it isn't used here.
            val page = model.agenda.orEmpty().filterNotNull()
            if (pageNumber == 0) {
                agendaGroups.clear()
                agendaGroups.addAll(page)
                sessionSearchAdapter?.setSlots(agendaGroups)
            } else {
                agendaGroups.addAll(page)
                sessionSearchAdapter?.addSlots(page)
            }
            val pageSessions = page.sumOf { it.agendaList?.size ?: 0 }
            val listed = agendaGroups.sumOf { it.agendaList?.size ?: 0 }
            with(binding) {
                bodyText.visibility = View.VISIBLE
                secondList.visibility = View.VISIBLE
                group.visibility = View.GONE
                if (listed > 0) {
                    val found = getString(if (listed == 1) R.string.RESULT_FOUND_FOR else R.string.RESULTS_FOUND_FOR)
                    bodyText.text = "$listed $found $query"
                    noSearchDataStub?.visibility = View.GONE
                } else {
                    bodyText.text = "${getString(R.string.NO_RESULT_FOUND_FOR)} $query"
                    noSearchDataStub?.visibility = View.VISIBLE
                }
            }
            // hasNextPage stands for "no more pages" to the pagination listener.
            if (pageSessions < 10) hasNextPage = true
        }
    }
}
