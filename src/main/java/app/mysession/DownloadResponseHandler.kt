/*
 * Takes a download call's result for the calendar sync fragment: it hides progress, then either
 * clears the stored download response and passes its URL to AppHelper.openWebsite, or shows the
 * response's error.
 */
package app.mysession

import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.ui.activity.BaseActivity

class DownloadResponseHandler(val fragment: CalendarSyncFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val commonApiResponse = it as CommonResponse<*>?
        val activity = fragment.requireActivity()
        // Progress is hidden only for a BaseActivity host, and before the null check, so a null
        // result still hides it.
        if (activity is BaseActivity<*>) {
            activity.dismissProgress()
        }
        if (commonApiResponse != null) {
            if (commonApiResponse.error==null) {
                fragment.weldeTecViewModel.downloadResponse.value = null
                val success: Success<*>? = commonApiResponse.success
                val data = success?.data as DownloadResponse?
                if (!data?.url.isNullOrEmpty()) {
                    var url = data?.url ?: ""
                    AppHelper.openWebsite(fragment.requireActivity(), url)
                }
            } else {
                AppHelper.showError(
                    fragment.requireActivity(),
                    commonApiResponse.error, commonApiResponse.error?.message.toString()
                )
            }
        }
    }
}
