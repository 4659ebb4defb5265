/*
 * Wraps a Throwable unchanged in DeleteChatRepository.DeleteChatResult.Failure for use as an
 * error-mapping function.
 */
package app.result

internal object ThrowableFailureMapper6 :
    Function1<Throwable, DeleteChatRepository.DeleteChatResult.Failure> {
    override fun invoke(p1: Throwable): DeleteChatRepository.DeleteChatResult.Failure =
        DeleteChatRepository.DeleteChatResult.Failure(p1)
}
