/*
 * Handles taps on a contest feed entry, with the action chosen by position. Positions 0 and 1 show
 * the attendee profile of the entry's author. Any other position closes the adapter's bottom sheet
 * and opens the contest detail screen through ContestNavigationActivity's fragmentNavigator. It
 * passes the same bundle keys that ContestFeedActionListener sends.
 */
package contest.ui

import android.os.Bundle
import android.view.View
import com.torritra.common.AppFragmentState
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity

class ContestFeedClickListener(
    private val position: Int,
    private val contestItem: ResponseContestItem,
    private val fragment: ContestFeedAdapter
) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        // position selects the action: 0 and 1 open the attendee profile, anything else opens the contest detail
        when (position) {
            0, 1 -> {
                // The entry must have a user, since the !! throws on null.
                fragment.showAttendeeDialog(contestItem.user!!.id.toString())
            }

            else -> {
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
        }
    }
}
