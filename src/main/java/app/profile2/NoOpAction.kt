/*
 * A shared action that does nothing, for places that need a no-argument callback.
 */
package app.profile2

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
