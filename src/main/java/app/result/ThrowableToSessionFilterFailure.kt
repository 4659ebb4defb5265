/*
 * Wraps a Throwable unchanged in SessionFilterResult.Failure, the error counterpart of
 * SessionFilterToSuccessFromDb.
 */
package app.result

object ThrowableToSessionFilterFailure :
    Function1<Throwable, SessionFilterStore.SessionFilterResult.Failure> {
    override fun invoke(it: Throwable): SessionFilterStore.SessionFilterResult.Failure {
        return SessionFilterStore.SessionFilterResult.Failure(it)
    }
}
