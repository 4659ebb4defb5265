/*
 * Wraps any throwable as the speaker result's Failure, kept unchanged.
 */
package app.result

internal object ThrowableToFailureMapperEd : (Throwable) -> Any {

    override fun invoke(
        p1: Throwable
    ) = ProfileDetailsRepository.SpeakerResult.Failure(
        p1
    )
}
