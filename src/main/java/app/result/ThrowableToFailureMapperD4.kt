/*
 * Wraps any throwable as the remove-bookmark result's Failure, passing it through.
 */
package app.result

internal object ThrowableToFailureMapperD4 : (Throwable) -> Any {

    override fun invoke(p1: Throwable) =
        ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult.Failure(p1)
}
