package app.result

/**
 * Wraps a Throwable in CreateContestHolder's ContestItemFailure, usable directly in onErrorReturn.
 */
object ThrowableToContestItemFailureMapper : (Throwable) -> CreateContestHolder.ContestItemResult.ContestItemFailure {
    override fun invoke(it: Throwable)= CreateContestHolder.ContestItemResult.ContestItemFailure(it)
}
