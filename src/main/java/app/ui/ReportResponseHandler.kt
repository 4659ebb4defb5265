/*
 * Handles the result of a post report. It always dismisses the sheet first. On success with
 * FeedItem data, it logs a "report" event with the feedId and shows the success message. On error,
 * it shows the error message, and success with any other data shows nothing.
 */
package app.ui

import android.os.Bundle
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedItem
import app.analytics.AnalyticsHelper
import contest.ContestDetailFragment
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper

class ReportResponseHandler(private val fragment: ReportOptionsSheet) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        fragment.bottomSheet.dismiss()
        if (response.error == null) {
            // The safe cast gives null when the data is missing or is not a FeedItem.
            if (response.success?.data as? FeedItem != null) {
                val properties = Bundle()
                val responseData = CommonHelpers.createJsonObject("action", "report")
                responseData.put("post id", fragment.feedId)
                AnalyticsHelper.instance.trackEvent(
                    fragment.requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "enagage with post",
                    ContestDetailFragment::class.java.simpleName,
                    properties,
                    responseData
                )
                AppHelper.instance.showError(
                    fragment.requireActivity(),
                    response.error,
                    response.success?.message!!
                )
            }
        } else {
            AppHelper.instance.showError(
                fragment.requireActivity(),
                response.error,
                response.error?.message!!
            )
        }
    }
}
