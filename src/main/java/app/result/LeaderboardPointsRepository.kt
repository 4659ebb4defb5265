/*
 * Holds the leaderboard points implementation under its LeaderBoardPointsRepository interface and
 * names the states a points request can report.
 */
package app.result

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import leaderboard.LeaderBoardPointsRepository
import leaderboard.LeaderBoardPointsRepositoryImpl

class LeaderboardPointsRepository(repository: LeaderBoardPointsRepositoryImpl) {

    val repository: LeaderBoardPointsRepository = repository

    sealed class LeaderboardPointsResult {
        object LeaderboardPointsLoading : LeaderboardPointsResult()
        data class LeaderboardPointsSuccess(val response: CommonArrayResponse<LeaderBoardPointsResponse>) : LeaderboardPointsResult()
        /**
         * Unlike LeaderboardPointsSuccess, this holds one bare LeaderBoardPointsResponse with no
         * CommonArrayResponse wrapper.
         */
        data class SuccessFromDB(val leaderBoardPointResponse: LeaderBoardPointsResponse) : LeaderboardPointsResult()
        data class LeaderboardPointsFailure(val throwable: Throwable) : LeaderboardPointsResult()
    }

}
