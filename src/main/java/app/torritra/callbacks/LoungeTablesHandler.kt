/*
 * Applies one page of lounge-table search results to SearchActivity. A successful response is
 * appended to the activity's loungeTables list, which is cleared on page 1, and is shown with a
 * quoted result count. On page 1 it is bound through a new LoungeTableAdapter, and on later pages
 * the existing adapter is notified. The page total is read on page 1 and decides whether
 * currentPage advances for the next request. A failed response shows an error message, and on
 * either path the no-results layout appears when the list adapter is missing or empty.
 */
package app.torritra.callbacks

import adapters.LoungeTableAdapter
import android.view.View
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.search.*
import app.util2.AppHelper

class LoungeTablesHandler(
    val activity: SearchActivity,
    val query: String,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The cast is non-null, so a null argument or any other type throws before the progress
        // bar is hidden.
        val mdl = p1 as CommonResponse<*>

        var loungResponse: LoungeResponse? = null
        activity.binding.progressBar.visibility = View.GONE
        // All three must hold for the success path; a response carrying neither error nor success
        // falls to the error branch with an empty message.
        if (mdl.error == null && mdl.success != null && androidx.activity.SharedHelpers.successData(mdl) != null) {
            loungResponse = if (mdl.success != null) {
                mdl.success!!.data as LoungeResponse?
            } else {
                null
            }

            if (activity.currentPage == 1) {
                activity.loungeTables.clear()
            }

            if (!loungResponse!!.loungeTables.isNullOrEmpty()) {
                activity.loungeTables.addAll(loungResponse.loungeTables!!.filterNotNull())
                activity.binding.loungesContainer.visibility = View.VISIBLE
                activity.binding.noResultsLayout.visibility = View.GONE
                activity.binding.tvLoungeResults.visibility = View.VISIBLE
                val query = buildString {
                    append('"')
                    append(query)
                    append('"')
                }
                activity.binding.tvLoungeResults.text =
                    activity.buildResultText(activity.loungeTables.size, query, "")

                if (activity.currentPage == 1) {
                    activity.binding.rvLounges.adapter = LoungeTableAdapter(
                        activity,
                        activity,
                        activity.cameFrom,
                        activity.loungeTables
                    )
                } else {
                    activity.binding.rvLounges.adapter!!.notifyDataSetChanged()
                }
            } else {
                // On page 1 the list was just cleared, so installing the adapter here leaves the
                // final check with an adapter of zero items.
                if (activity.currentPage == 1) {
                    activity.binding.rvLounges.adapter = LoungeTableAdapter(
                        activity,
                        activity,
                        activity.cameFrom,
                        activity.loungeTables
                    )
                } else {
                    activity.binding.rvLounges.adapter!!.notifyDataSetChanged()
                }
            }

            if (activity.currentPage == 1) {
                activity.totalPages = 0
                try {
                    if (loungResponse.totalPages != null) {
                        activity.totalPages = loungResponse.totalPages!!
                    }
                } catch (_: Exception) {
                }
            }
            // Advance to the next page while more pages remain
            val hasMorePages =
                activity.totalPages != 0 && activity.totalPages != 1 && activity.totalPages != activity.currentPage
            // E.g. totalPages 3 and currentPage 1 gives true and moves to page 2; at page 3, or
            // with 0 or 1 total pages, the page stays where it is.
            if (hasMorePages) {
                activity.currentPage += 1
            }
            // hasNextPage is set to the negation, so it becomes true exactly when no further page
            // remains.
            activity.hasNextPage = !hasMorePages

        } else {
            AppHelper.instance.showErrorMessage(
                activity,
                null,
                mdl.error?.message ?: "",
                true
            )
        }
        // Runs after both paths, so an error on page 1 before any adapter exists also shows the
        // no-results layout.
        if (activity.binding.rvLounges.adapter != null) {
            if (activity.binding.rvLounges.adapter!!.itemCount <= 0) {
                activity.binding.noResultsLayout.visibility = View.VISIBLE
                activity.binding.tvLoungeResults.visibility = View.INVISIBLE
            }
        } else {
            activity.binding.noResultsLayout.visibility = View.VISIBLE
            activity.binding.tvLoungeResults.visibility = View.INVISIBLE
        }
    }
}
