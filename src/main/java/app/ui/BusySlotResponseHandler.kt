/*
 * Handles the reply to a meeting-scheduling request made from a ScheduleMeetingBottomSheet. On
 * success it records the newly booked time range as a busy slot on the fragment's
 * userMeetingResponse, shows any success message, and dismisses the fragment shortly afterwards.
 * On error it only shows the error message, and the sheet stays open.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.usermeeting.BusySlotsItem

class BusySlotResponseHandler(private val fragment: ScheduleMeetingBottomSheet) : (CommonResponse<SetMeetingResponse>) -> Unit {
    override fun invoke(it: CommonResponse<SetMeetingResponse>) {
        if (it.error == null) {
            // The new slot copies the fragment's startMilli and endMilli as strings, so those
            // fields must still hold the booked range when the response arrives.
            val localItem = BusySlotsItem().apply {
                meetingStartTimeMilli = fragment.startMilli.toString()
                meetingEndTimeMilli = fragment.endMilli.toString()
            }

            // A null list and an empty list are both replaced with a fresh ArrayList before the
            // append.
            if (fragment.userMeetingResponse.busySlots.isNullOrEmpty()) {
                fragment.userMeetingResponse.busySlots = ArrayList()
            }
            fragment.userMeetingResponse.busySlots?.add(localItem)

            if (it.success?.message.isNullOrEmpty().not()) {
                Toast.makeText(fragment.requireActivity(), it.success?.message ?: "", Toast.LENGTH_SHORT).show()
            }

            // Dismissal is posted 500 ms later on the main looper, which gives the toast time to
            // appear before the sheet closes.
            Handler(Looper.getMainLooper()).postDelayed(fragment::dismiss, 500)
        } else {
            if (it.error.message?.isNotEmpty() == true) {
                Toast.makeText(fragment.requireActivity(), it.error.message ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
