/*
 * Wraps an error in MySessionResult.Failure, the error case matching
 * CommonResponseToMySessionSuccess.
 */
package app.result

object ThrowableToMySessionFailure :
    (Throwable) -> MySessionResultRepository.MySessionResult.Failure {
    override fun invoke(throwable: Throwable): MySessionResultRepository.MySessionResult.Failure {
        return MySessionResultRepository.MySessionResult.Failure(throwable)
    }
}
