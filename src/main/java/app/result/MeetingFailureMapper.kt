/*
 * Turns any error into MeetingStore.MeetingState.Failure, keeping the Throwable.
 */
package app.result

internal object MeetingFailureMapper : (Throwable) -> MeetingStore.MeetingState {
    override fun invoke(e: Throwable): MeetingStore.MeetingState = MeetingStore.MeetingState.Failure(e)
}
