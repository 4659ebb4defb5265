/*
 * Handles taps on a contest feed entry, with the action chosen by position. Positions 0 and 1
 * close the adapter's bottom sheet and open the contest detail screen. The detail screen gets a
 * bundle with the entry, the comment permission, the selected contest type and the contest name.
 * Any other position opens the likes sheet for the entry. Both paths cast the adapter's activity
 * to ContestNavigationActivity, so the listener only works inside that activity.
 */
package contest.ui

import android.os.Bundle
import android.view.View
import com.torritra.common.AppFragmentState
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity

class ContestFeedActionListener(
    private val position: Int,
    private val contestItem: ResponseContestItem,
    private val fragment: ContestFeedAdapter
) : View.OnClickListener {

    /**
     * Without a position the listener uses 2, which takes the likes path.
     */
    constructor(contestItem: ResponseContestItem, fragment: ContestFeedAdapter) : this(2, contestItem, fragment)

    override fun onClick(p0: View?) {
        // position selects the action: 0 and 1 open the contest detail, anything else shows the likes
        when (position) {
            0, 1 -> {
                // The bottom sheet is closed before navigating, so it is not left open over the
                // detail screen.
                fragment.dismissBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable(
                    "ResponseContestItem",
                    contestItem
                )
                // If contestDetail is missing, 0 is sent for isAllowComment.
                bundle.putInt(
                    "isAllowComment",
                    fragment.fragment.contestDetail?.isAttendeeCanComment ?: 0
                )
                bundle.putString(
                    "contestStatus",
                    fragment.fragment.selectedContestType
                )
                // A missing contest name is sent as an empty title instead of null.
                bundle.putString(
                    "contestTitle",
                    fragment.fragment.selectedContest?.contestName
                        ?: ""
                )
                (fragment.activity as ContestNavigationActivity).fragmentNavigator?.showFragment(
                    AppFragmentState.CONTEST_DETAIL,
                    bundle,
                    true
                )
            }

            else -> {
                // A null like count is treated as 0, so the likes sheet opens only when at least
                // one like exists.
                if ((contestItem.likes ?: 0) > 0)
                    fragment.fragment.showContestSheet(
                        (fragment.activity as ContestNavigationActivity),
                        contestItem.id!!,
                        false
                    )
            }
        }
    }
}
