/*
 * Only kind 4 does anything, and then owner must be a TeamMemberFragment or the cast throws.
 */
package listeners

import androidx.core.widget.NestedScrollView
import dorterex.TeamMemberFragment

/**
 * Scroll listener of a paged list; [kind] says what [owner] is. 4: the booth's team tab, which
 * loads its next page once the scroll reaches the bottom.
 */
class ScrollChangeHandler(val owner: Any, val kind: Int) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            4 -> {
                val fragment = owner as TeamMemberFragment
                // Loads only at the very bottom while scrolling down, with no load running and
                // pages left; loading is set before the call, so later scroll events do not start
                // it twice.
                if (!v.canScrollVertically(1) && scrollY > oldScrollY && !fragment.loading && fragment.hasMorePages) {
                    fragment.loading = true
                    fragment.currentPage++
                    fragment.loadTeamMembers()
                }
            }
        }
    }
}
