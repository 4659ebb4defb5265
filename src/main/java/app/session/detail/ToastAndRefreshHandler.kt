/*
 * Shows a response's success message as a short toast when it is present and non-empty, then asks
 * chatSocket to redraw the item at fileActionPosition.
 */
package app.session.detail

import android.widget.Toast
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class ToastAndRefreshHandler(val activity: SessionDetailActivity) : Function1<CommonResponse<*>?, Unit> {

    override fun invoke(commonResponse: CommonResponse<*>?) {
        // A null response, a null success or a null message all give null here, so no toast is
        // shown.
        val message = commonResponse?.success?.message
        if (!message.isNullOrEmpty()) {
            if (message.isNotEmpty()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }

        // The file row is refreshed even when there is no response or message.
        activity.chatSocket?.notifyItemChanged(activity.fileActionPosition)
    }
}
