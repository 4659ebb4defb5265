/*
 * Builds the vote list Failure from any throwable, kept as given.
 */
package app.result

internal object ThrowableToFailureMapperF7 : (Throwable) -> Any {

    override fun invoke(p1: Throwable) =
        QnAVoteListStore.QnAVoteListResult.Failure(p1)
}
