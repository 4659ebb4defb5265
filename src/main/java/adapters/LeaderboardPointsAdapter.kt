/*
 * Shows leaderboard point rules as a list. Each row binds one LeaderBoardPointsResponse from the
 * given list, putting its rule in the body text and its score in the heading. Item count and each
 * bind read the list live, so later changes to it show only after the owner notifies the adapter.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import app.databinding.BodyHeadingBinding as LeaderboardPointListItemBinding
class LeaderboardPointsAdapter(leaderBoardPointViewModel: LeaderBoardPointViewModel,
                               private val points: ArrayList<LeaderBoardPointsResponse>,
                               activity: LeadearboardPointsRewardActivity,
                               context: LeadearboardPointsRewardActivity,) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Inflates without a parent view group, so the row root does not get layout params from the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointsViewHolder(
            LeaderboardPointListItemBinding.inflate(LayoutInflater.from(parent.context)),
        )
    }

    inner class PointsViewHolder(var binding: LeaderboardPointListItemBinding?) :
        RecyclerView.ViewHolder(binding!!.getRoot())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pointsHolder = holder as PointsViewHolder
        /**
         * A holder marked non-recyclable is discarded instead of being reused for another
         * position.
         */
        pointsHolder.setIsRecyclable(false)
        val point = points[position]

        pointsHolder.binding?.bodyText?.text = point.rule
        pointsHolder.binding?.headingText?.text = point.score
    }

    override fun getItemCount(): Int {
        return points.size
    }
}
