/*
 * Acts as the callback for the result of answering a meeting request, reading the row index and
 * the answer from the fragment and editing the shared meetingTba list together with the adapter's
 * own schedule list. The fragment must set position, status and clickedItem before this runs,
 * because all three are read only when the response arrives. On error it only shows the server
 * message and leaves both lists untouched.
 */
package app.schedule

import android.view.View
import android.widget.Toast
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.ListSchedule

/**
 * Applies the answer to a meeting request: an approved meeting is updated in place,
 * any other answer removes it from the list.
 */
internal class ApprovalResponseHandler(
    private val fragment: MyScheduleListFragment,
    private val meetingTba: ArrayList<ListSchedule>
) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        println("position passes ${fragment.position} ")
        if (response.error == null) {
            // A position at or beyond the list size is ignored without any message, so nothing
            // changes for that row.
            if (fragment.position < meetingTba.size) {
                if (fragment.status == "YES") {
                    meetingTba[fragment.position]?.meetingStatus = "APPROVED"
                    val prefs = AppPrefs.getInstance(fragment.requireContext())
                    if (prefs?.getBoolean("IS_HYBRID", false) == true) {
                        // In hybrid mode the onsite flag and location are copied from the response
                        // payload cast to ListSchedule, so a null payload clears both fields.
                        meetingTba[fragment.position]?.isOnsite = (response.success?.data as ListSchedule?)?.isOnsite
                        meetingTba[fragment.position]?.location = (response.success?.data as ListSchedule?)?.location
                    }
                    fragment.adapter?.notifyItemChanged(fragment.position)
                    val gprefs = AppPrefs.getInstance(fragment.requireContext())
                    // The first button reads JOIN_VIRTUALLY only for hybrid events where the
                    // response marks the meeting onsite; every other case gets JOIN_MEETING.
                    if (gprefs?.getBoolean("IS_HYBRID", false) == true &&
                        (response.success?.data as ListSchedule?)?.isOnsite == true
                    ) {
                        fragment.clickedItem?.btnFirst?.setText(
                            fragment.resources.getString(R.string.JOIN_VIRTUALLY)
                        )
                    } else {
                        fragment.clickedItem?.btnFirst?.setText(
                            fragment.resources.getString(R.string.JOIN_MEETING)
                        )
                    }
                    fragment.clickedItem?.btnThird?.setText(
                        fragment.resources.getString(R.string.CANCEL)
                    )
                    fragment.clickedItem?.btnFirst?.applyEnabledState(true)
                } else {
                    val gity = fragment.requireActivity()
                    if (response.success?.message.orEmpty().isNotEmpty())
                        response.success?.message?.let { Toast.makeText(gity, it, Toast.LENGTH_SHORT).show() }
                    // Both lists lose the entry at the same index, so meetingTba and the adapter's
                    // schedules must be kept in the same order for the right row to disappear.
                    meetingTba.removeAt(fragment.position)
                    fragment.adapter.schedules.removeAt(fragment.position)
                    fragment.adapter?.notifyItemRemoved(fragment.position)
                    if (meetingTba.size == 0) {
                        if (fragment.adapter?.itemCount == 0) {
                            fragment.noDataStub?.visibility = View.VISIBLE
                            fragment.binding.rvAllSessions.visibility = View.GONE
                        } else {
                            fragment.noDataStub?.visibility = View.GONE
                            fragment.binding.rvAllSessions.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            AppHelper.showErrorMessage(fragment.requireActivity(), null, response.error?.message.toString(), true)
        }
    }
}
