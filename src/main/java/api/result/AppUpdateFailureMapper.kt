/*
 * Wraps a failed call's Throwable as the app update Failure result.
 */
package api.result

object AppUpdateFailureMapper : Function1<Throwable, LoginResultHolder.AppUpdateResult> {
    override fun invoke(p1: Throwable): LoginResultHolder.AppUpdateResult = LoginResultHolder.AppUpdateResult.Failure(p1)
}
