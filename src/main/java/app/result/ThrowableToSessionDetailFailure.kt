package app.result

/**
 * Stateless mapper; the session detail failure result keeps the throwable exactly as received.
 */
object ThrowableToSessionDetailFailure :
    (Throwable) -> SessionDetailRepository.SessionDetailResult.SessionDetailFailure {
    override fun invoke(throwable: Throwable): SessionDetailRepository.SessionDetailResult.SessionDetailFailure {
        return SessionDetailRepository.SessionDetailResult.SessionDetailFailure(throwable)
    }

}
