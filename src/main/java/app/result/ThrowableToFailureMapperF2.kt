/*
 * Wraps any throwable as the exhibitor bookmark result's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperF2 : (Throwable) -> Any{

    override fun invoke(p1: Throwable) =
        ExhibitorBookmarkStore.ExhibitorBookmarkResult.Failure(p1)
}
