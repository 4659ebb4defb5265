/*
 * Handles actions on notification items. For an action, it stores the item's total on the sheet
 * and sends a meeting-status update through the view model when the network is available. It also
 * attaches CtaResponseHandler to listScheduleResponse to process the result. Without a connection,
 * it shows a three-second no-internet toast. A refresh dismisses the sheet.
 */
package app.notifications

import adapters.NotificationAdapter
import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingInteractionRequest
import network.NetworkUtils

class NotificationActionListener(private val fragment: NotificationBottomSheet) : NotificationAdapter.OnNotificationActionListener {
    override fun onItemAction(meetingId: String?, total: Int, status: String?, notificationId: String?) {
        // Resets the previous response before the new request, so an earlier action's result is
        // not taken as this one's.
        fragment.meetingInteractionViewModel.listScheduleResponse.value = null
        // CtaResponseHandler reads this value as the adapter index whose call-to-action it hides.
        fragment.totalNotificationCount = total

        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            val request = MeetingInteractionRequest().apply {
                this.status = status.orEmpty()
                this.meetingId = meetingId
            }
            val payload = Payload(request)
            val data = Request(payload)

            fragment.meetingInteractionViewModel.updateMeetingStatus(NetworkUtils.isNetworkAvailable(fragment.requireContext()), meetingId.orEmpty(), notificationId.orEmpty(), data)
            // isLoadingMore makes the observer attach only once. This listener never sets it back
            // to false, so later actions rely on the same observer.
            if (!fragment.isLoadingMore) {
                fragment.isLoadingMore = true
                fragment.meetingInteractionViewModel.listScheduleResponse.observe(fragment.requireActivity(), NotificationBottomSheet.ObserverAdapter(CtaResponseHandler(fragment)))
            }
        } else {
            AppHelper.showToastDefault(fragment.requireActivity(), fragment.requireContext().getString(R.string.NO_INTERNET_CONNECTION), fragment.requireActivity().window.decorView as ViewGroup, 3000)
        }
    }

    override fun onRefresh() {
        fragment.dismiss()
    }
}
