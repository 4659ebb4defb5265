/*
 * Wraps any Throwable in LeaderboardPointsResult.LeaderboardPointsFailure using a block body, and
 * returns it typed as the sealed base.
 */
package app.result

import app.result.LeaderboardPointsRepository.LeaderboardPointsResult

object LeaderboardPointsErrorMapper : (Throwable) -> LeaderboardPointsResult {
    override fun invoke(t: Throwable) : LeaderboardPointsResult {
        return LeaderboardPointsResult.LeaderboardPointsFailure(t)
    }
}
