/*
 * Turns a Throwable into the login Failure result, like LoginFailureMapper.
 */
package api.result

object LoginFailureMapperB : Function1<Throwable, LoginResultHolder.LoginResult> {
    override fun invoke(p1: Throwable): LoginResultHolder.LoginResult = LoginResultHolder.LoginResult.Failure(p1)
}
