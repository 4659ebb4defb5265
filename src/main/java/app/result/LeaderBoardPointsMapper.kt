/*
 * Wraps a leaderboard points response in the repository's SuccessFromDB result, returned typed
 * only as Any.
 */
package app.result

import com.torritra.models.leaderboard.LeaderBoardPointsResponse

object LeaderBoardPointsMapper : (LeaderBoardPointsResponse) -> Any {
    override fun invoke(p1: LeaderBoardPointsResponse): Any = LeaderboardPointsRepository.LeaderboardPointsResult.SuccessFromDB(p1)
}
