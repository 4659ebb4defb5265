/*
 * Wraps a Throwable as a WebSettingsState Failure, returned as Any.
 */
package app.profile.result

val GenericFailureMapper3: (Throwable) -> Any = { throwable ->
    ProfileActionHolder.WebSettingsState.Failure(throwable)
}
