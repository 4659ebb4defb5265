/*
 * Wraps any error in ResultFailure, keeping the throwable as given.
 */
package app.result

object ThrowableToResultFailure : (Throwable) -> ResultFailure {
    override fun invoke(throwable: Throwable): ResultFailure {
        return ResultFailure(throwable)
    }
}
