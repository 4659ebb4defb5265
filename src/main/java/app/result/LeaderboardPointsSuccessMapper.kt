/*
 * Wraps a CommonArrayResponse of LeaderBoardPointsResponse, rather than a CommonResponse, in
 * LeaderboardPointsResult.LeaderboardPointsSuccess, as a function object for a stream's map.
 */
package app.result

import app.result.LeaderboardPointsRepository.LeaderboardPointsResult
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

object LeaderboardPointsSuccessMapper : (CommonArrayResponse<LeaderBoardPointsResponse>) -> LeaderboardPointsResult {
    override fun invoke(t: CommonArrayResponse<LeaderBoardPointsResponse>) =
        LeaderboardPointsResult.LeaderboardPointsSuccess(t)
}
