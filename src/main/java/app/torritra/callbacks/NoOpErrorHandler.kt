/*
 * Error callback that casts its argument to the error model and does nothing else.
 */
package app.torritra.callbacks

object NoOpErrorHandler : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val mdl: com.torritra.models.error.Error? = p1 as com.torritra.models.error.Error?
    }
}
