/*
 * Wraps any throwable in the add-comment failure state, keeping the original error.
 */
package app.result

private val AddCommentFailureMapper: (Throwable) -> FeedStore.AddCommentState =
    { throwable -> FeedStore.AddCommentState.Failure(throwable) }
