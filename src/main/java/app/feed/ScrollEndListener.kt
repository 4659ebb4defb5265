/*
 * Loads the next page when a scroll container that holds a list reaches its exact bottom. The type
 * picks the host: the feed detail screen, the contest info sheet, or, for any other value, the
 * contest detail fragment. Each branch compares the last child's bottom with height plus scroll
 * offset, stores the layout manager's visible and total counts on the host, and, if no load is
 * running, sets the host's flag, advances its page and asks it to load.
 */
package app.feed

import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import contest.ContestDetailFragment
import app.ui.ContestInfoBottomSheet

class ScrollEndListener(val type: Int, val context: Any): ViewTreeObserver.OnScrollChangedListener {


    override fun onScrollChanged() {
        when(type){
            //feeddetail
            0 ->{
                val context = context as FeedDetailActivity
                val view = context.binding4?.scrollContainer?.getChildAt(context.binding4?.scrollContainer!!.childCount - 1)
                // For example, a bottom of 2400, a height of 800 and a scrollY of 1600 give 0,
                // which means the end has been reached.
                val diff: Int = view!!.bottom - ((context.binding4?.scrollContainer?.height ?: 0) + (context.binding4?.scrollContainer?.scrollY ?: 0))
                if (diff == 0) {
                    // pollOptionCount and pendingCount hold the visible child count and the total
                    // item count here.
                    context.pollOptionCount = context.layoutManager?.childCount ?: 0
                    context.pendingCount = context.layoutManager?.itemCount ?:0
                    val firstVisible = context.layoutManager?.findFirstVisibleItemPosition() ?: 0
                    // With item 10 first visible, 5 visible and 15 in total, 10 + 5 >= 15, so a
                    // load starts; isActive must also be true.
                    if (!context.isRefreshing &&
                        firstVisible + context.pollOptionCount>= context.pendingCount && context.isActive){
                        if (!context.isRefreshing){
                            context.isRefreshing = true
                            // The page is advanced before loadComments runs, which only happens
                            // when feedItem is set.
                            ++context.currentPage
                            context.feedItem?.let {
                                context.loadComments(it)
                            }
                        }

                    }
                }
            }
            //contestinforbottom sheet
            1 ->{
                var context = context as ContestInfoBottomSheet
                val view = context.layoutBottomSheetBinding.scrollView.getChildAt(context.layoutBottomSheetBinding.scrollView.childCount - 1)
                val diff = view!!.bottom - (context.layoutBottomSheetBinding.scrollView.height + context.layoutBottomSheetBinding.scrollView.scrollY)
                if (diff == 0) {
                    // lastPage and totalPages hold the visible count and the item count; the !!
                    // calls throw if there is no layout manager.
                    context.lastPage = context.layoutManager?.childCount!!
                    context.totalPages = context.layoutManager?.itemCount!!


                    val firstVisibleItemPosition = context.layoutManager?.findFirstVisibleItemPosition()!!
                    if (!context.isLoading && firstVisibleItemPosition + context.lastPage >= context.totalPages) {
                        // This sheet also requires isFirstLoad before it loads more.
                        if (context.isFirstLoad && !context.isLoading) {
                            context.isLoading = true
                            context.page += 1
                            context.loadContestFeed(context.contest)
                        }
                    }
                }
            }
            //contestdetailfragment
            else ->{
                var context = context as ContestDetailFragment
                val view =    context.binding?.scrollView!!.getChildAt(context.binding?.scrollView!!.childCount - 1)
                val diff = view!!.bottom - (context.binding?.scrollView!!.height + context.binding?.scrollView!!.scrollY)
                if (diff == 0) {


                    context.lastPosition  = context.layoutManager?.childCount!!
                    context.pageCount = context.layoutManager?.itemCount!!
                    val firstVisibleItemPosition = context.layoutManager?.findFirstVisibleItemPosition()!!
                    // canLoadMore must also be true; while isRefreshing stays true, later bottom
                    // hits are ignored.
                    if (!context.isRefreshing && firstVisibleItemPosition + context.lastPosition >= context.pageCount) {
                        if (context.canLoadMore && !context.isRefreshing) {
                            context.isRefreshing = true
                            context.page += 1
                            context.loadComments()
                        }
                    }
                }
            }

        }
    }


}
