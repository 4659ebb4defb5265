/*
 * Wraps a Throwable in the AddContestCommentState Failure state of FeedStore.
 */
package app.result

internal object BookmarkFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        FeedStore.AddContestCommentState.Failure(p1)
}
