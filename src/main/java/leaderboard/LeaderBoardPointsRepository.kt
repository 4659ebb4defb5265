/*
 * Declares the leaderboard points source as RxJava Singles: a fetch taking a wrapped request, a
 * read of the points and a clear that emits an Int.
 */
package leaderboard

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Single

interface LeaderBoardPointsRepository {
    fun clearPoints(): Single<Int>

    fun fetchLeaderBoardPoints(
        request: Request<LeaderBoardPointRequest>
    ): Single<CommonArrayResponse<LeaderBoardPointsResponse>>

    fun observeLeaderBoardPoints(): Single<LeaderBoardPointsResponse>
}
