/*
 * Handles the result of a poll-creation request for a PollFragment. On success it shows any
 * non-empty success message, records a room action when the fragment came from rooms, and clears
 * the option list, page and create form. On error it shows the error message as a toast laid over
 * the activity's decor view.
 */
package ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import app.util2.AppHelper
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.CommonResponse
import app.torritra.callbacks.CommonHelpers
import kotlin.jvm.internal.Lambda
import tracking.TrackerHelper

class CreatePollResponseHandler(val owner: PollFragment) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        // A null error counts as success even when success itself is null, and this branch returns
        // early so the error toast below runs only on failure.
        if (response.error == null) {
            response.success?.message?.takeUnless { it.isEmpty() }?.let { msg ->
                Toast.makeText(owner.requireActivity(), msg, Toast.LENGTH_SHORT).show()
            }

            if (owner.cameFrom == "ROOMS") {
                val event = Bundle()
                val eventProperties = CommonHelpers.createJsonObject("action", "create poll")
                eventProperties.put("room id", owner.exhibitorId)
                eventProperties.put("room name", owner.sessionName)
                TrackerHelper.getInstance().trackEvent(owner.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "room action", PollFragment::class.java.getSimpleName(), event, eventProperties)
            }

            // The option list is cleared in place, so whatever else holds that same list sees it
            // empty.
            val arrayList = owner.optionTexts;
            arrayList.clear()
            owner.currentPage = 0
            owner.resetCreateForm()
            return
        }

        val message = CommonHelpers.getErrorMessage(response)
        val helper = AppHelper.instance
        val activity = owner.requireActivity()
        val decorView = owner.requireActivity().getWindow().getDecorView() as ViewGroup
        AppHelper.showToastDefault(helper, activity, message, decorView, 3000, false, 48)
    }
}
