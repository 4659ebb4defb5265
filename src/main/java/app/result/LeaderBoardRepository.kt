/*
 * Holds the leaderboard data source and defines its result states: Idle, a network Success
 * wrapping CommonResponse, SuccessFromDb with the bare response, and Failure.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import leaderboard.LeaderBoardRepository as LeaderBoardDataSource

/**
 * The data source is imported under an alias because it shares this class's simple name.
 */
class LeaderBoardRepository constructor(val repository: LeaderBoardDataSource) {

    sealed class LeaderBoardResult {
        object Idle : LeaderBoardResult()
        data class Success(val leaderBoardResponse: CommonResponse<LeaderBoardResponse>) : LeaderBoardResult()
        data class SuccessFromDb(val leaderBoardResponse: LeaderBoardResponse) : LeaderBoardResult()
        data class Failure(val throwable: Throwable) : LeaderBoardResult()
    }
}
