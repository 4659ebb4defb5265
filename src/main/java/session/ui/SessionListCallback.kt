/*
 * Applies a session-list response to the fragment's shared state. On error it shows the message
 * and clears isLayoutReady. On success, page zero replaces agendaList and hands it to the adapter,
 * while later pages append to agendaList and push only the new slots. It then updates the total
 * label from the first group's total and sets isFirstLoad once pageIndex passes the computed page
 * count. pageIndex, agendaList, adapter and both flags are shared with the fragment and
 * PagingController, which changes them before each load.
 */
package session.ui

import android.view.View
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.search.SessionAdapter
import com.torritra.session.model.response.SessionListResponse
import util.CursorUtil

class SessionListCallback(
    private val fragment: AllSessionsBottomSheetFragment
) : Function1<CommonResponse<*>?, Unit> {
    override fun invoke(response: CommonResponse<*>?) {
        if (response != null) {
            if (response.error != null) {

                AppHelper.instance.showError(
                    fragment.requireActivity(),
                    response.error,
                    response.error.message.toString()
                )
                // Clearing the flag lets PagingController.isLastPage report false, so scrolling
                // can request another page.
                fragment.isLayoutReady = false
            } else if (response.success != null) {
                val responseData = response.success?.data as SessionListResponse?
                if (responseData != null) {
                    fragment.layoutBottomSheetBinding.rvAllSessions.visibility = View.VISIBLE
                    // The page-zero check decides between replacing and appending, so a reload
                    // from page zero never duplicates earlier groups.
                    if (fragment.pageIndex == 0) {
                        fragment.agendaList?.clear()
                        // liveAgenda takes precedence, and agenda is used only when liveAgenda is
                        // null or empty; when both are empty the list stays cleared.
                        if (!responseData.liveAgenda.isNullOrEmpty()) {
                            fragment.agendaList?.addAll(responseData.liveAgenda ?: ArrayList())
                        } else if (!responseData.agenda.isNullOrEmpty()) {
                            fragment.agendaList?.addAll(responseData.agenda ?: ArrayList())
                        }
                        val adapter: SessionAdapter? = fragment.adapter
                        if (adapter != null) {
                            adapter.setAgenda(fragment.agendaList)
                        }
                    } else {
                        if (!responseData.liveAgenda.isNullOrEmpty()) {
                            fragment.agendaList?.addAll(responseData.liveAgenda ?: ArrayList())
                            fragment.adapter?.addSlots(responseData.liveAgenda)
                        } else if (!responseData.agenda.isNullOrEmpty()) {
                            fragment.agendaList?.addAll(responseData.agenda ?: ArrayList())
                            fragment.adapter?.addSlots(responseData.agenda)
                        }
                    }
                    if (!fragment.agendaList.isNullOrEmpty()) {
                        fragment.layoutBottomSheetBinding.tvTotalSessions.text =
                            "${fragment.agendaList?.get(0)?.total} ${
                                fragment.requireActivity().resources.getString(R.string.SESSIONS)
                            }"
                    }
                    // For example, a total of 45 gives 45 / 10 = 4.5 before CursorUtil.roundToInt.
                    // An empty list or a null total gives 0.
                    var totalItem =
                        if (!fragment.agendaList.isNullOrEmpty()) {
                            val pageLimit = fragment.agendaList!!.size
                            val total: Int? = fragment.agendaList?.get(0)?.total
                            if (pageLimit != 0 && total != null) {
                                // number of pages of ten sessions each
                                CursorUtil.roundToInt(total.toDouble() / 10)
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                    // Once pageIndex exceeds the page count, isFirstLoad is set, and
                    // PagingController.isLoading then reports true to the scroll listener.
                    if (fragment.pageIndex > totalItem) {
                        fragment.isFirstLoad = true
                    }
                    fragment.isLayoutReady = false
                }
            }
        }
    }
}
