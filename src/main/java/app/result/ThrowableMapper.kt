/*
 * Wraps any throwable as the generic failure result state.
 */
package app.result

object ThrowableMapper : (Throwable) -> ThrowableStates.MappedResultJ.ThrowableFailure {
    override fun invoke(e: Throwable) =
        ThrowableStates.MappedResultJ.ThrowableFailure(e)
}
