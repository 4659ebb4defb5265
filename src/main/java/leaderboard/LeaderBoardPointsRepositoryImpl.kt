/*
 * Implements the points repository by pure delegation: the fetch goes to the API service, while
 * clearing and reading go to the sync DAO, with no caching, mapping or threading added here.
 */
package leaderboard

import service.ApiService
import com.torritra.database.SyncDao
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Single

class LeaderBoardPointsRepositoryImpl(
    private val api: ApiService,
    private val dao: SyncDao
) : LeaderBoardPointsRepository {
    override fun clearPoints(): Single<Int> {
        // Emits how many rows dao.clearSync removed.
        return dao.clearSync()
    }

    override fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>> {
        // The request goes to the API unchanged and its Single is returned without mapping or
        // storing the result.
        return api.fetchLeaderboardPoints(request)
    }

    override fun observeLeaderBoardPoints(): Single<LeaderBoardPointsResponse> {
        // The stream is whatever dao.getLeaderBoardPoints returns, passed through unchanged.
        return dao.getLeaderBoardPoints()
    }
}
