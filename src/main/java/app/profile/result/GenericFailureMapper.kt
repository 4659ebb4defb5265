/*
 * Wraps any Throwable as a UserLogoutState Failure, returned as Any.
 */
package app.profile.result

val GenericFailureMapper: (Throwable) -> Any = { throwable ->
    ProfileActionHolder.UserLogoutState.Failure(throwable)
}
