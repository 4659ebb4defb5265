/*
 * Wraps any throwable as the vote list result's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperD7 : (Throwable) -> Any {

    override fun invoke(p1: Throwable) =
        QnAVoteListStore.QnAVoteListResult.Failure(p1)
}
