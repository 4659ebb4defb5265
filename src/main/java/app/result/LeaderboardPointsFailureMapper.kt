/*
 * Wraps any Throwable in LeaderboardPointsResult.LeaderboardPointsFailure, for use as an
 * error-mapping function.
 */
package app.result

import app.result.LeaderboardPointsRepository.LeaderboardPointsResult

object LeaderboardPointsFailureMapper : (Throwable) -> LeaderboardPointsResult {
    override fun invoke(t: Throwable) =
        LeaderboardPointsResult.LeaderboardPointsFailure(t)
}
