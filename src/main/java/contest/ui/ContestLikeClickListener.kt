/*
 * Handles like-related taps on a contest feed entry. Positions 0 and 1 open the likes sheet when
 * the entry has likes, and any other position sends a like to the fragment, but only while the
 * selected contest is ongoing.
 */
package contest.ui

import android.view.View
import com.torritra.enumeration.ContestStatus
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity

class ContestLikeClickListener(
    private val position: Int,
    private val contestItem: ResponseContestItem,
    private val fragment: ContestFeedAdapter
) : View.OnClickListener {

    /**
     * Without a position the listener uses 2, which takes the like path.
     */
    constructor(contestItem: ResponseContestItem, fragment: ContestFeedAdapter) : this(2, contestItem, fragment)

    override fun onClick(p0: View?) {
        // position selects the action: 0 and 1 show the likes, anything else likes an ongoing contest entry
        when (position) {
            // Here likes must be non-null, since the !! throws on null, while
            // ContestFeedActionListener treats a null count as 0.
            0 -> {
                if (contestItem.likes!! > 0)
                    fragment.fragment.showContestSheet(
                        (fragment.activity as ContestNavigationActivity),
                        contestItem.id!!,
                        false
                    )
            }

            1 -> {
                if (contestItem.likes!! > 0)
                    fragment.fragment.showContestSheet(
                        (fragment.activity as ContestNavigationActivity),
                        contestItem.id!!,
                        false
                    )
            }

            else -> {
                // The status check ignores case, and any status other than ONGOING makes the tap
                // do nothing.
                if (fragment.fragment.selectedContestType.equals(
                        ContestStatus.ONGOING.toString(),
                        true
                    )
                )
                    fragment.fragment.onLikeClicked(contestItem)
            }
        }
    }
}
