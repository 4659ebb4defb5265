/*
 * Handles the response to reporting a post: the options sheet is dismissed first, then a success
 * with a message logs a report analytics event and shows that message through AppHelper.showError,
 * and an error is shown with an empty message.
 */
package app.ui

import android.os.Bundle
import app.torritra.callbacks.CommonHelpers
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.CommonResponse
import contest.ContestDetailFragment
import app.util2.AppHelper

class ReportPostResponseHandler(val fragment: ReportOptionsSheet) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(value: CommonResponse<*>) {
        fragment.bottomSheet.dismiss()
        if (value.error == null) {
            val success = value.success
            // A success without a message does nothing beyond the dismissal.
            if (success?.message != null) {
                val analyticsBundle = Bundle()
                // The JSON properties start with action set to report; the contest id is handed
                // with the key "post id" to the call that tracks the event to Amplitude.
                val properties = CommonHelpers.createJsonObject("action", "report")
                androidx.activity.p_2.f(properties, "post id", fragment.contestId).trackEvent(
                    fragment.requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "enagage with post",
                    ContestDetailFragment::class.java.simpleName,
                    analyticsBundle,
                    properties
                )
                val errorInstance = AppHelper
                val activityToPass = fragment.activityToPass
                val error = value.error
                val success2 = value.success
                val message = success2?.message
                // message cannot be null here because of the check above, so the !! holds.
                errorInstance.showError(activityToPass, error, message!!)
            }
        } else {
            val errorInstance2 = AppHelper
            val activityToPass2 = fragment.activityToPass
            val error = value.error
            errorInstance2.showError(activityToPass2, error, "")
        }
    }
}
