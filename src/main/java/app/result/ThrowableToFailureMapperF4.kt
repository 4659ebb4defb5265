/*
 * Builds the remove-bookmark Failure from any throwable, kept as given.
 */
package app.result

internal object ThrowableToFailureMapperF4 : (Throwable) -> Any {

    override fun invoke(p1: Throwable) =
        ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult.Failure(p1)
}
