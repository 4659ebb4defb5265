/*
 * Wraps a bare LeaderBoardResponse, without a CommonResponse envelope, in
 * LeaderBoardResult.SuccessFromDb, unchanged; ThrowableFailureMapper10 supplies the matching
 * Failure.
 */
package app.result

import com.torritra.models.leaderboard.LeaderBoardResponse

internal object LeaderBoardSuccessMapper :
    Function1<LeaderBoardResponse, LeaderBoardRepository.LeaderBoardResult.SuccessFromDb> {
    override fun invoke(p1: LeaderBoardResponse): LeaderBoardRepository.LeaderBoardResult.SuccessFromDb =
        LeaderBoardRepository.LeaderBoardResult.SuccessFromDb(p1)
}
