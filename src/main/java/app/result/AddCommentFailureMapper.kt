/*
 * Wraps any Throwable in AddCommentState.Failure, as a function object for error handlers.
 */
package app.result

import app.result.FeedStore.AddCommentState

object AddCommentFailureMapper : (Throwable) -> AddCommentState {
    override fun invoke(t: Throwable) =
        AddCommentState.Failure(t)
}
