/*
 * Declares the leaderboard source as RxJava Singles: a fetch taking a wrapped request, a read of
 * the board, observeRankOf taking a board and emitting a Long, and a clear.
 */
package leaderboard

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Single

interface LeaderBoardRepository {

    fun fetchLeaderBoard(
        request: Request<LeaderBoardRequest>
    ): Single<CommonResponse<LeaderBoardResponse>>

    fun observeLeaderBoard(): Single<LeaderBoardResponse>

    fun observeRankOf(list: LeaderBoardResponse): Single<Long>

    fun clearLeaderBoard(): Single<Int>
}
