/*
 * Wraps a Throwable unchanged in the bookmark result's Failure case, so an error becomes an
 * ordinary result value.
 */
package app.result

object ThrowableToExhibitorBookmarkFailure :
    Function1<Throwable, ExhibitorBookmarkStore.ExhibitorBookmarkResult.Failure>  {
    override fun invoke(it: Throwable): ExhibitorBookmarkStore.ExhibitorBookmarkResult.Failure {
        return ExhibitorBookmarkStore.ExhibitorBookmarkResult.Failure(it)
    }
}
