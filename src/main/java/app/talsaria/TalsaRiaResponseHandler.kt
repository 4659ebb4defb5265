/*
 * Handles a scan response in the scanner activity. On success it toasts the success message at the
 * top for 3000, then reads userId from the success data and opens the attendee fragment for that
 * user. If reading fails, or if the response is null or lacks success, the scanner is scheduled to
 * restart and an error toast is shown.
 */
package app.talsaria

import app.util2.AppHelper
import android.view.Gravity
import android.view.ViewGroup
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity
import com.google.gson.Gson
import org.json.JSONObject

class TalsaRiaResponseHandler(private val activity: TalsaRiaActivity) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = p1 as CommonResponse<*>?
        if (response?.success != null) {
            response.success?.message?.let {
                AppHelper.instance.showToastDefault(
                    activity,
                    it,
                    activity.window?.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }
            try {
                // The data is round-tripped through Gson into a JSONObject, so any object that
                // serializes with a userId field works. Null data serializes to "null", which
                // JSONObject rejects, and a missing key makes getString throw, so both cases land
                // in the catch block.
                val jsonObject = JSONObject(
                    Gson().toJson(response.success?.data)
                )
                val userId = jsonObject.getString("userId")
                TalsaRiaActivity.showAttendeeFragment(activity, userId)
            } catch (e: Exception) {
                TalsaRiaActivity.scheduleScannerRestart(activity)
                AppHelper.instance.showToastDefault(
                    activity,
                    activity.getString(R.string.SOMETHING_WENT_WRONG),
                    activity.window?.decorView as ViewGroup,
                    3000,
                    false,
                    Gravity.TOP
                )
            }
        } else {
            TalsaRiaActivity.scheduleScannerRestart(activity)
            // The server's error message is preferred, and the generic string is shown when it is
            // absent.
            AppHelper.instance.showToastDefault(
                activity,
                response?.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG),
                activity.window?.decorView as ViewGroup,
                3000,
                false,
                Gravity.TOP
            )
        }
    }
}
