package app.result

/**
 * Wraps any throwable as a session failure result.
 */
internal object ThrowableFailureMapper3 :
    Function1<Throwable, SessionRepository.SessionResult.SessionFailure> {
    override fun invoke(p1: Throwable): SessionRepository.SessionResult.SessionFailure =
        SessionRepository.SessionResult.SessionFailure(p1)
}
