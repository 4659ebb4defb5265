/*
 * Wraps a Throwable in SendMessageResult.SendMessageFailure, unchanged, as a stateless function
 * object.
 */
package app.result

internal object ThrowableToFailureMapperE2 :
    (Throwable) -> SendMessageUseCase.SendMessageResult {
    override fun invoke(throwable: Throwable): SendMessageUseCase.SendMessageResult {
        return SendMessageUseCase.SendMessageResult.SendMessageFailure(throwable)
    }
}
