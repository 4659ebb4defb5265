/*
 * Wraps any Throwable in ExhibitorDetailState.Failure and returns it typed as Any.
 */
package app.result

object FailureMapperNine : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = ExhibitorDetailStateHolder.ExhibitorDetailState.Failure(e)
}
