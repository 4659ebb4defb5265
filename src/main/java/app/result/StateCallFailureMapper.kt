/*
 * Wraps any throwable in the state call failure result, keeping the error.
 */
package app.result

private val StateCallFailureMapper: (Throwable) -> StateCallRepository.StateCallResult =
    { throwable ->
        StateCallRepository.StateCallResult.Failure(throwable)
    }
