/*
 * Maps a Throwable to SessionResult.Failure, the error counterpart of
 * CommonResponseSuccessMapper5's Success.
 */
package app.result

internal object ThrowableFailureMapper3 :
    Function1<Throwable, SessionRepository.SessionResult.Failure> {
    override fun invoke(p1: Throwable): SessionRepository.SessionResult.Failure =
        SessionRepository.SessionResult.Failure(p1)
}
