/*
 * Loads the next event page once the scroll view sits exactly at its bottom and the layout manager
 * shows the last loaded item. It sets isPaused and advances currentPage before loadEvents, and the
 * response handler clears isPaused again.
 */
package app.eventlist

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.ui.activity.event_list.EventListActivity

class EventListScrollListener(
    private val activity: EventListActivity
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        var loadMore = false
        val v = activity.binding.scrollView
        val view = v.getChildAt(v.childCount - 1) as View

        // The difference is 0 only at the exact bottom. For example, a child bottom of 2000 with
        // height 800 and scrollY 1200 gives 0.
        val diff = view.bottom - (activity.binding.scrollView.height +
                activity.binding.scrollView.scrollY)

        // the scroll view has reached its bottom
        if (diff == 0) {
            loadMore = true
        }

        if (loadMore) {
            with(activity) {
                sortOrder = layoutManager?.childCount ?: 0
                pageSize = layoutManager?.itemCount ?: 0
                val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0

                if (!isPaused && (firstVisible + sortOrder) >= pageSize
                    && needsReload && !isPaused
                ) {
                    isPaused = true
                    currentPage += 1
                    loadEvents(selectedType, false)
                }
            }
        }
    }
}
