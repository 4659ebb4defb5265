package leaderboard

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import il.k_2

/**
 * Points source for the leaderboard, combining a network fetch with local streams exposed through
 * the il types.
 */
interface LeaderBoardPointsRepository {
    fun getPointsTotal(): k_2<Int>

    fun fetchLeaderBoardPoints(
        request: Request<LeaderBoardPointRequest>
    ): k_2<CommonArrayResponse<LeaderBoardPointsResponse>>

    fun observeLeaderBoardPoints(): k_2<LeaderBoardPointsResponse>
}
