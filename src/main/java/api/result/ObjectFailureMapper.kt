/*
 * Turns a Throwable into the untyped object Failure result.
 */
package api.result

object ObjectFailureMapper : Function1<Throwable, LoginResultHolder.ObjectResult> {
    override fun invoke(p1: Throwable): LoginResultHolder.ObjectResult = LoginResultHolder.ObjectResult.Failure(p1)
}
