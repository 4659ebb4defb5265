/*
 * Reacts to NestedScrollView scroll changes for one of three fragments. The Q&A list and
 * own-sessions cases detect a downward scroll reaching the end of the content and, when not
 * already loading, show a loader and post the next load 500 ms later on the main looper. The Q&A
 * list also loads the previous page when scrolled back to the top. The contest case fades the
 * host's back button with the scroll offset. Each cast assumes the fragment matches mode.
 */
package ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.mysession.MySessionFragment
import com.torritra.ui.activity.ContestNavigationActivity
import contest.ContestDetailFragment
import app.torritra.callbacks.CommonHelpers
import network.NetworkUtils

// mode selects the fragment this listener serves: 0 = Q&A list, 1 = contest detail, else = my sessions
class ScrollListener(val fragment: Fragment, val mode: Int) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        when (mode) {
            0 -> {
                val q = fragment as QnaParticipateFragment

                if (!q.isFirstPage)
                    q.isFirstPage = true

                if (v.getChildAt(v.childCount - 1) != null) {
                    // The end is reached when scrollY is at least the childHeightFromEnd value
                    // minus the viewport height, while scrolling down; e.g. a value of 3000 with a
                    // 1000 px viewport triggers from scrollY 2000 onward.
                    if (scrollY >= CommonHelpers.childHeightFromEnd(
                            v,
                            1
                        ) - (v.measuredHeight) && scrollY > oldScrollY) {
                        if (scrollY > 0) {
                            println("Scrolling when simple logic")
                            val manager = q.layoutManager
                            if (manager != null) {
                                q.pendingPage = manager.childCount
                                q.scrollPosition = q.layoutManager?.itemCount ?: 0
                                val firstVisibleItem =
                                    q.layoutManager?.findFirstVisibleItemPosition() ?: 0

                                // Loads only when not loading and a refresh is pending, and when
                                // the first visible position plus the visible child count reaches
                                // the item total; e.g. 15 + 5 >= 20 loads, but 14 + 5 does not.
                                if (!q.isLoading && (firstVisibleItem + q.pendingPage) >= q.scrollPosition
                                    && !q.isLoading && q.isRefreshPending
                                ) {
                                    // isLoading is set before the delayed fetch, so scroll events
                                    // during the 500 ms wait cannot start a second load.
                                    q.isLoading = true
                                    q.apply {
                                        resetPaging = false
                                        currentPage++
                                        binding.progressbarFR.visibility = View.VISIBLE
                                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                            fetchQNAList()
                                        }, 500)
                                    }
                                }
                            }
                        }
                    }else if (scrollY == 0 && oldScrollY > scrollY) {
                        System.out.println("Scrolling when up scroll scrollY = $scrollY oldScrollY = $oldScrollY currentPage = ${q.pageIndex}")
                        System.out.println("Scrolling Positions = ${ q.layoutManager?.findLastVisibleItemPosition()}  + -> ${ q.layoutManager?.findFirstCompletelyVisibleItemPosition()} " )
                        // Scrolling up to exactly 0 asks for the previous page with none of the
                        // loading checks used for the next page.
                        q.loadPreviousPage()
                    }
                }
            }

            1 -> {
                val contest = fragment as ContestDetailFragment
                // Alpha is scrollY over the host's contentHeight, capped at 1; e.g. 150 over 600
                // gives 0.25. A zero contentHeight gives infinity or NaN, and both end as 1
                // because the comparison with 1f then fails.
                val alpha =
                    (scrollY.toFloat() / ((contest.hostActivity as ContestNavigationActivity).contentHeight.toFloat()))
                val completeAlpha = if (1f > alpha) alpha else 1f
                (contest.hostActivity as ContestNavigationActivity).binding?.ivBack?.alpha =
                    completeAlpha
            }
            else -> {
                val m = fragment as MySessionFragment
                if (v.getChildAt(v.childCount - 1) != null) {
                    if (scrollY >= CommonHelpers.childHeightFromEnd(
                            v,
                            1
                        ) - (v.measuredHeight) && scrollY > oldScrollY) {
                            if (!m.isFetching && NetworkUtils.isNetworkAvailable(m.appContext) && !m.isLoaded) {
                                // isLoaded is not cleared in this file, so after one trigger this
                                // branch does nothing until it is set back to false.
                                m.isLoaded = true;
                                m.binding.progressBar.visibility = View.VISIBLE


                                Handler(Looper.getMainLooper()).postDelayed({ m.getAllSession() }, 500)
                            }
                    }
                }
            }
        }
    }
}

// The Q&A list's bottom loader and next page, and the own-sessions screen's context, loader and load,
// under the names these cases read.
private val app.databinding.ChatScreenBinding.progressbarFR get() = includedItemBinding.root
/**
 * Questions come from fetchQuestions for the two session-style sources and from loadBoothQuestions
 * for any other source, including null.
 */
private fun QnaParticipateFragment.fetchQNAList() =
    if (source == "SessionDetailActivity" || source == "MAIN_STAGE_QNA") fetchQuestions() else loadBoothQuestions()
private val MySessionFragment.appContext get() = requireContext()
private val app.databinding.FragmentMyScheduleSessionBinding.progressBar get() = fragmentSession.root
private fun MySessionFragment.getAllSession() = loadSessions()
