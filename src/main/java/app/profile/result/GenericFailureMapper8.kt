/*
 * Same mapping as GenericFailureMapper: the Throwable becomes a UserLogoutState Failure.
 */
package app.profile.result

val GenericFailureMapper8: (Throwable) -> Any = { throwable ->
    ProfileActionHolder.UserLogoutState.Failure(throwable)
}
