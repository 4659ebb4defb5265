/*
 * Reacts to a NestedScrollView's scroll events and loads more data into the meetings fragment's
 * list once the bottom is reached.
 */
package app.listeners

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.mysession.MyScheduleMeetingsFragment

/**
 * Pages a list inside a NestedScrollView; [kind] says which screen [fragment] is (2: the MEETINGS
 * tab). The next page loads once the end of the content is reached while scrolling down.
 */
class ScrollChangeListener(val fragment: Fragment, val kind: Int) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = v.getChildAt(v.childCount - 1) ?: return
        // Example: content 2000 px tall and view 800 px tall. Loading starts only when scrolling
        // down to scrollY of 1200 or more.
        if (scrollY <= oldScrollY || scrollY < content.measuredHeight - v.measuredHeight) return
        when (kind) {
            2 -> {
                val owner = fragment as MyScheduleMeetingsFragment
                // Both flags keep a page from being requested twice or after the last one.
                if (owner.hasNextPage && !owner.isLoadingMore) {
                    owner.isLoadingMore = true
                    // The offset goes up before the load, so loadMeetings asks for the next page.
                    owner.offset++
                    owner.loadMeetings()
                }
            }
        }
    }
}
