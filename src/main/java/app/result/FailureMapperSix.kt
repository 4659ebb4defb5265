/*
 * Wraps any Throwable in SetReactionState.Failure and returns it typed as Any.
 */
package app.result

object FailureMapperSix : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = SetReactionStateHolder.SetReactionState.Failure(e)
}
