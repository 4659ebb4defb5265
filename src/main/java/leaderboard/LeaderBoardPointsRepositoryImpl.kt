package leaderboard

import app.service.ApiService
import com.torritra.database.SyncDao
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import il.k_2

/**
 * Each method forwards to one call, either on the API service or on the SyncDao; nothing is cached
 * or transformed here.
 */
class LeaderBoardPointsRepositoryImpl(
    private val api: ApiService,
    private val dao: SyncDao
) : LeaderBoardPointsRepository {
    override fun getPointsTotal(): k_2<Int> {
        // The total comes straight from dao.getSyncStatus.
        return dao.getSyncStatus()
    }

    override fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): k_2<CommonArrayResponse<LeaderBoardPointsResponse>> {
        return api.fetchLeaderboardPoints(request)
    }

    override fun observeLeaderBoardPoints(): k_2<LeaderBoardPointsResponse> {
        // The stream is whatever dao.clearSync returns, passed through unchanged.
        return dao.clearSync()
    }
}
