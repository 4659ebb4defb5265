/*
 * Wraps an error in SessionDetailResult.Failure, the error case matching the Success built by
 * CommonResponseToSessionDetailSuccess.
 */
package app.result

object ThrowableToSessionDetailFailure :
    (Throwable) -> SessionDetailRepository.SessionDetailResult.Failure {
    override fun invoke(throwable: Throwable): SessionDetailRepository.SessionDetailResult.Failure {
        return SessionDetailRepository.SessionDetailResult.Failure(throwable)
    }

}
