/*
 * Handles a leaderboard points response by clearing the view model's disposables, then either
 * reporting an error or binding the returned list to the points list through a new adapter.
 * Afterwards it picks between the list and the empty view from the adapter's state.
 */
package app.leaderboard

import android.view.View
import adapters.LeaderboardPointsAdapter
import app.util2.AppHelper
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity

class LeaderboardPointsHandler(val activity:LeadearboardPointsRewardActivity) :
    (CommonArrayResponse<LeaderBoardPointsResponse>) -> Unit {

    override fun invoke(response: CommonArrayResponse<LeaderBoardPointsResponse>) {
        activity.viewModel.disposables.clear()
        if (response.error != null || response.success == null || response.success?.data == null) {
            // An empty message is used when the response carries no error object, such as a null
            // success with a null error.
            AppHelper.instance.showErrorMessage(
                activity,
                null,
                response.error?.message.orEmpty(),
                true
            )
        } else {
            activity.binding.rvPoints.hideShimmerAdapter()
            activity.binding.rvPoints.adapter =
                LeaderboardPointsAdapter(
                    activity.viewModel,
                    response.success?.data as ArrayList<LeaderBoardPointsResponse>,
                    activity,
                    activity
                )
        }

        // The error path leaves the adapter as it was, so this check sees either null, which shows
        // the empty view, or an earlier adapter.
        if (activity.binding.rvPoints.adapter == null) {
            activity.binding.run {
                rvPoints.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }
        } else {
            activity.binding.apply {
                // Example: a success with an empty data list still gets an adapter, but its zero
                // items send the screen to the empty view.
                if (activity.binding.rvPoints.adapter!!.itemCount > 0) {
                    emptyView.visibility = View.GONE
                    rvPoints.visibility = View.VISIBLE
                } else {
                    rvPoints.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            }
        }
    }
}
