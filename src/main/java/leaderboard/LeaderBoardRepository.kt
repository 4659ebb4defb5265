package leaderboard

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import il.k_2

/**
 * Leaderboard data access: a request-based fetch plus DAO-backed observation and count.
 */
interface LeaderBoardRepository {

    fun fetchLeaderBoard(
        request: Request<LeaderBoardRequest>
    ): k_2<CommonResponse<LeaderBoardResponse>>

    fun observeLeaderBoard(): k_2<LeaderBoardResponse>

    /**
     * The list argument is the leaderboard response to look up a rank for.
     */
    fun observeRankOf(list: LeaderBoardResponse): k_2<Long>

    fun getTotalCount(): k_2<Int>
}
