/*
 * Turns a Throwable into the login Failure result.
 */
package api.result

object LoginFailureMapper : Function1<Throwable, LoginResultHolder.LoginResult> {
    override fun invoke(p1: Throwable): LoginResultHolder.LoginResult = LoginResultHolder.LoginResult.Failure(p1)
}
