package app.result

/**
 * Wraps any throwable in an update-profile failure state, keeping it unchanged.
 */
object ThrowableToUpdateProfileFailure :
    Function1<Throwable, UpdateProfileRepository.UpdateProfileResult.UpdateProfileFailure> {
    override fun invoke(
        it: Throwable,
    ): UpdateProfileRepository.UpdateProfileResult.UpdateProfileFailure {
        return UpdateProfileRepository.UpdateProfileResult.UpdateProfileFailure(it)
    }
}
