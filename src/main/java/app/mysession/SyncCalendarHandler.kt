/*
 * Handles the calendar sync result. On a response without an error, it marks the fragment synced,
 * clears the stored sync response, sets and shows the ALREADY_IN_SYNC state and opens
 * QuizSurveyFragment as a dialog with that state. On an error, it shows the error. A null result
 * or a detached fragment does nothing.
 */
package app.mysession

import androidx.fragment.app.FragmentActivity
import meeting.schedule.ui.QuizSurveyFragment
import app.util2.AppHelper
import com.torritra.constants.Common
import com.torritra.models.common.CommonResponse

class SyncCalendarHandler(val fragment: CalendarSyncFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val commonApi = it as CommonResponse<*>?
        if (commonApi != null) {
            // The dialog needs an attached fragment; an error response on an attached fragment goes
            // to the error branch.
            if (fragment.isAdded && commonApi.error == null) {
                    fragment.calendarSynced = true
                    fragment.calendarSyncViewModel.syncResponse.value = null
                    // Set first, since updateSyncUi and newInstance both read this field.
                    fragment.syncCalendarState = Common.SyncCalendarState.ALREADY_IN_SYNC
                    fragment.updateSyncUi(fragment.syncCalendarState)
                    val instance = QuizSurveyFragment.newInstance(
                        fragment.syncCalendarState,
                        fragment
                    )
                    // Shown on the host activity's support fragment manager.
                    instance.show(
                        (fragment.activity as FragmentActivity).supportFragmentManager,
                        QuizSurveyFragment.TAG
                    )
            } else if (fragment.isAdded) {
                AppHelper.showError(
                    fragment.requireActivity(),
                    commonApi.error,
                    commonApi.error?.message.toString()
                )
            }
        }

    }

}
