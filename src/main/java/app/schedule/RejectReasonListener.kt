/*
 * Receives the text typed as a rejection reason, clears the previous interaction result and
 * submits the meeting as REJECTED with answer NO; a null reason is sent as an empty string.
 */
package app.schedule

import app.callback.TextCallback

/**
 * Rejects the meeting with the reason the user entered.
 */
internal class RejectReasonListener(
    private val fragment: MyScheduleListFragment,
    private val meetingId: String?,
    eventSlug: String?
) : TextCallback {
    override fun onTextReceived(item: String?) {
        fragment.meetingInteractionViewModel.resetInteractionResponse()
        fragment.submitMeetingResponse(fragment.requireActivity(), meetingId, "REJECTED", "NO", item.orEmpty())
    }
}
