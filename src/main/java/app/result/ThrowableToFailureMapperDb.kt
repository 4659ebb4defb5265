/*
 * Wraps any throwable as the update profile result's Failure value.
 */
package app.result

internal object ThrowableToFailureMapperDb : (Throwable) -> Any {

    override fun invoke(
        p1: Throwable
    ) = ProfileRepository.UpdateProfileResult.Failure(p1)
}
