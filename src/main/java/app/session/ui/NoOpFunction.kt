/*
 * Another shared no-argument callback that does nothing when invoked.
 */
package app.session.ui

object NoOpFunction : Function0<Unit> {
    override fun invoke() {
    }
}
