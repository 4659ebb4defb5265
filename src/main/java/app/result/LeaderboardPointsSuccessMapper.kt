package app.result

import app.result.LeaderboardPointsRepository.LeaderboardPointsResult
import com.torritra.models.common.CommonArrayResponse

/**
 * Wraps the array response in the leaderboard points success result, keeping it as it arrives.
 */
object LeaderboardPointsSuccessMapper : (CommonArrayResponse) -> LeaderboardPointsResult {
    override fun invoke(t: CommonArrayResponse) =
        LeaderboardPointsResult.LeaderboardPointsSuccess(t)
}
