/*
 * Handles a download request's response for the meeting activity: progress is hidden first, then
 * on success the stored response is cleared and a returned non-empty URL is opened as a website,
 * while an error response is shown instead.
 */
package app.schedule

import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.myschedule.ui.MyScheduleMeetingActivity

class DownloadCallback(private val activity: MyScheduleMeetingActivity) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        val it = p as  CommonResponse<*>?
        activity.hideProgress()
        if (it != null) {
            if (it.error == null) {
                activity.exhibitorViewModel.downloadResponse.value = null
                val result = it.success?.data as DownloadResponse?
                if (result?.url != null) {
                    // An empty URL is skipped, so nothing is opened.
                    if (result.url!!.isNotEmpty()) {
                        AppHelper.openWebsite(activity, result.url ?: "")
                    }
                }
            } else
                AppHelper.showError(
                    activity,
                    it.error,
                    it.error?.message.toString()
                )
        }
    }
}
