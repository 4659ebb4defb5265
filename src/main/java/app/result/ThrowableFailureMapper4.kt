/*
 * Wraps any Throwable in UserInteractionResult.Failure, keeping the error object as the result's
 * payload.
 */
package app.result

internal object ThrowableFailureMapper4 :
    Function1<Throwable, UserInteractionRepository.UserInteractionResult.Failure> {
    override fun invoke(p1: Throwable): UserInteractionRepository.UserInteractionResult.Failure =
        UserInteractionRepository.UserInteractionResult.Failure(p1)
}
