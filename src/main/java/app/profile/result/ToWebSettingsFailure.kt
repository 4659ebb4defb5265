/*
 * Wraps a throwable in the WebSettingsState Failure, usable directly as a (Throwable) -> state
 * mapper.
 */
package app.profile.result

object ToWebSettingsFailure : (Throwable) -> ProfileActionHolder.WebSettingsState {
    override operator fun invoke(
        throwable: Throwable,
    ): ProfileActionHolder.WebSettingsState {
        return ProfileActionHolder.WebSettingsState.Failure(
            throwable
        )
    }
}
