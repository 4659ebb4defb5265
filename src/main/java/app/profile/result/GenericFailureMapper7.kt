/*
 * Same mapping as GenericFailureMapper3: the Throwable becomes a WebSettingsState Failure.
 */
package app.profile.result

val GenericFailureMapper7: (Throwable) -> Any = { throwable ->
    ProfileActionHolder.WebSettingsState.Failure(throwable)
}
