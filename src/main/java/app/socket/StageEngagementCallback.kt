/*
 * A single-method callback, usable as a Kotlin lambda, for the stage state.
 */
package app.socket

/** Gets the server's answer to h-checkStageEngagement: the session's stage state, "" when there is none. */
fun interface StageEngagementCallback {
    fun invoke(state: String?)
}
