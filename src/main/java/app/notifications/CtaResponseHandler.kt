/*
 * Handles the response to a meeting-status update from the notification sheet. When the sheet is
 * still attached and the response has schedule data, it hides the call-to-action on one adapter
 * item and redraws the list. When the response has an error, it shows the error message instead.
 */
package app.notifications

import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.ListSchedule

class CtaResponseHandler(private val fragment: NotificationBottomSheet) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val response = result as CommonResponse<*>
        if (fragment.isAdded) {
            if (response.error == null) {
                val responseData = response.success?.data as ListSchedule?
                if (responseData != null) {
                    fragment.adapter?.apply {
                        // The item index is the total value that NotificationActionListener stored
                        // just before sending the request.
                        val index = fragment.totalNotificationCount
                        items[index]?.showCta = false
                        notifyItemChanged(index)
                        notifyDataSetChanged()
                    }
                }
            } else {
                val errorMsg = response.error?.message.toString()
                AppHelper.showErrorMessage(fragment.requireActivity(), null, errorMsg, true)
            }
        }
    }
}
