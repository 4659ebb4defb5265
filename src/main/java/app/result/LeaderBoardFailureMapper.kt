/*
 * Wraps any throwable in the leaderboard failure result, keeping the error.
 */
package app.result

private val LeaderBoardFailureMapper: (Throwable) -> LeaderBoardRepository.LeaderBoardResult =
    { throwable ->
        LeaderBoardRepository.LeaderBoardResult.Failure(throwable)
    }
