/*
 * Responds to page changes in the session detail ViewPager. It first widens the offscreen page
 * limit to cover every page up to the selected one. It then finds the first Polls, Chat or Q&A
 * engagement, treating its index in engagements as its pager position. If that engagement's page
 * is the one showing, it sets a flag on the activity and resets the fragment's paging fields to
 * page zero.
 */
package com.torritra.ui.activity.session

import androidx.viewpager.widget.ViewPager
import com.torritra.models.session.Engagement
import ui.GroupChatFragment
import ui.PollFragment
import ui.QnaParticipateFragment

class SessionPageChangeListener(
    private val activity: SessionDetailActivity,
    private val engagements: List<Engagement?>
) : ViewPager.OnPageChangeListener {


    override fun onPageScrollStateChanged(position: Int) {
        // No-op
    }

    override fun onPageSelected(position: Int) {
        val viewPager = activity.binding.includedTop.viewPager
        // One more than the zero-based position, so it counts every page up to and including the
        // selected one. For example, selecting page 2 of 5 gives a limit of 3.
        val nonNullPosition = position + 1

        // Selecting the last page leaves the offscreen limit untouched.
        if (nonNullPosition != (viewPager.adapter?.count ?: 0)) {
            viewPager.offscreenPageLimit = nonNullPosition
        }

        // Only the first engagement tab found is handled; the loop ends there
        for (i in engagements.indices) {
            // Names must match exactly. A null engagement, or a name that matches no branch, moves
            // the loop on to the next index.
            when (engagements[i]?.engagementMetaName) {
                "Polls" -> {
                    // When this engagement's page is not the current one, the method returns at
                    // once and never checks later engagements.
                    if (viewPager.currentItem != i) return
                    (viewPager.adapter as? SessionDetailActivity.SessionPagerAdapter)?.getItem(i)?.let { pagerFragment ->
                        activity.hasPendingAction = true
                        if (pagerFragment is PollFragment) {
                            pagerFragment.run {
                                previousPage = 0
                                hasMorePages = true
                                currentPage = 0
                                isLoadingPage = false
                                // The list is emptied and the adapter notified before the adapter
                                // reference is dropped, so the view shows the empty list.
                                pollList.clear()
                                pollAdapter?.notifyDataSetChanged()
                                pollAdapter = null
                            }
                        }
                    }
                    return
                }
                "Chat" -> {
                    if (viewPager.currentItem != i) return
                    (viewPager.adapter as? SessionDetailActivity.SessionPagerAdapter)?.getItem(i)?.let { pagerFragment ->
                        activity.isChatEnabled = true
                        // The chat reset leaves any loaded messages in place and only resets its
                        // paging counters and loading flag.
                        if (pagerFragment is GroupChatFragment) {
                            pagerFragment.run {
                                sessionPage = 0
                                hasMoreMessages = true
                                currentPage = 0
                                isLoading = false
                            }
                        }
                    }
                    return
                }
                "QnA", "Q&A" -> {
                    if (viewPager.currentItem != i) return
                    (viewPager.adapter as? SessionDetailActivity.SessionPagerAdapter)?.getItem(i)?.let { pagerFragment ->
                        activity.isQnaEnabled = true
                        if (pagerFragment is QnaParticipateFragment) {
                            pagerFragment.run {
                                pageIndex = 0
                                isRefreshPending = true
                                currentPage = 0
                                isLoading = false
                            }
                        }
                    }
                    return
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No-op
    }
}
