/*
 * Acts as a callback for a nullable Error: a present error is shown on the leaderboard activity
 * through AppHelper, and null is ignored.
 */
package app.leaderboard

import com.torritra.models.error.Error
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import app.util2.AppHelper

class LeaderboardErrorHandler(val activity: LeadearboardPointsRewardActivity) :
    (Error?) -> Unit {

    override fun invoke(error: Error?) {
        error?.let {
            AppHelper.instance.showErrorMessage(activity, it, "", false)
        }
    }
}
