/*
 * Turns a thrown error into UserMarkReadResult.Failure, keeping the original Throwable as its
 * payload.
 */
package app.result

internal object ThrowableFailureMapper11 :
    Function1<Throwable, UserMarkReadRepository.UserMarkReadResult.Failure> {
    override fun invoke(p1: Throwable): UserMarkReadRepository.UserMarkReadResult.Failure =
        UserMarkReadRepository.UserMarkReadResult.Failure(p1)
}
