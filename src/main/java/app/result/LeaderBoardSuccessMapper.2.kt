/*
 * Wraps a leaderboard response in the success result; the payload inside the wrapper may be null.
 */
package app.result

import com.torritra.models.common.CommonResponse

private val LeaderBoardSuccessMapper: (CommonResponse<LeaderBoardResponse.GetLeaderBoardResponse?>) -> LeaderBoardRepository.LeaderBoardResult =
    { response ->
        LeaderBoardRepository.LeaderBoardResult.Success(response)
    }
