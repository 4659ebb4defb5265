/*
 * A shared no-argument callback whose invoke does nothing.
 */
package app.session.ui

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
