/*
 * Once given text, disposes the adapter's interaction view model and marks the meeting REJECTED
 * with flag NO, using the text as the reason.
 */
package meeting.response

import app.callback.TextCallback

class MeetingRejectCallback(private val fragment: MyScheduleMeetingAdapter, private val holder: MyScheduleMeetingAdapter.MeetingViewHolder, private val id: String, cta: String, private val position: Int) : TextCallback {
    override fun onTextReceived(text: String?) {
        fragment.interactionViewModel?.dispose()
        // Null text is sent as an empty reason.
        MyScheduleMeetingAdapter.Companion.updateMeetingStatus(fragment, holder.binding, fragment.activity, id, "REJECTED", "NO", text ?: "", position)
    }
}
