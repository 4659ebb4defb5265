/*
 * Wraps any Throwable in FeedStore.CommentState.Failure and returns it typed as Any.
 */
package app.result

object FailureMapperThree : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = FeedStore.CommentState.Failure(e)
}
