/*
 * Wraps any Throwable in UserLikesState.Failure, as a function object for error handlers.
 */
package app.result

import app.result.FeedStore.UserLikesState

object UserLikesFailureMapper : (Throwable) -> UserLikesState {
    override fun invoke(t: Throwable) =
        UserLikesState.Failure(t)
}
