/*
 * Implements the leaderboard repository by delegation: fetching goes to the API service, while
 * reading, inserting and deleting go to the leaderboard DAO, and each Single is returned without
 * mapping.
 */
package leaderboard

import service.ApiService
import com.torritra.database.LeaderBoardDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Single

class LeaderBoardRepositoryImpl(
    private val api: ApiService,
    private val dao: LeaderBoardDao
) : LeaderBoardRepository {
    override fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>> {
        return api.fetchLeaderboard(request)
    }

    override fun observeLeaderBoard(): Single<LeaderBoardResponse> {
        // Backed by dao.getLeaderBoard; its stream is returned as is.
        return dao.getLeaderBoard()
    }


    /**
     * Despite its name, this inserts the given board through the DAO; the emitted Long is whatever
     * dao.insertLeaderBoard returns, not a rank worked out here.
     */
    override fun observeRankOf(list: LeaderBoardResponse): Single<Long> {
        return dao.insertLeaderBoard(list)
    }

    override fun clearLeaderBoard(): Single<Int> {
        // Emits how many rows dao.deleteLeaderBoard removed.
        return dao.deleteLeaderBoard()
    }
}
