/*
 * Wraps a Throwable unchanged in UpdateProfileResult.Failure, the error counterpart of
 * CommonResponseToUpdateProfileSuccess.
 */
package app.result

object ThrowableToUpdateProfileFailure :
    Function1<Throwable, ProfileRepository.UpdateProfileResult.Failure> {
    override fun invoke(
        it: Throwable,
    ): ProfileRepository.UpdateProfileResult.Failure {
        return ProfileRepository.UpdateProfileResult.Failure(it)
    }
}
