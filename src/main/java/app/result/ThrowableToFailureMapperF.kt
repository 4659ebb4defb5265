/*
 * Turns a Throwable into ProfileDetailsRepository.NotesResult.Failure, holding it unchanged, as a
 * function object.
 */
package app.result

internal object ThrowableToFailureMapperF :
    (Throwable) -> ProfileDetailsRepository.NotesResult {
    override fun invoke(throwable: Throwable): ProfileDetailsRepository.NotesResult {
        return ProfileDetailsRepository.NotesResult.Failure(throwable)
    }
}
