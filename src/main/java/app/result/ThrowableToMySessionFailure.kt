package app.result

/**
 * Stateless mapper; the throwable passes through untouched into the my-session failure result.
 */
object ThrowableToMySessionFailure :
    (Throwable) -> MySessionResultRepository.MySessionResult.MySessionFailure {
    override fun invoke(throwable: Throwable): MySessionResultRepository.MySessionResult.MySessionFailure {
        return MySessionResultRepository.MySessionResult.MySessionFailure(throwable)
    }
}
