/*
 * Boolean callback that ignores its value, for callers that require a listener.
 */
package app.ui

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
