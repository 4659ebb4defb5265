/*
 * Casts the observed value to the error model and then does nothing with it.
 */
package ui

object ErrorIgnoringHandler : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val error = p1 as com.torritra.models.error.Error?
    }

}
