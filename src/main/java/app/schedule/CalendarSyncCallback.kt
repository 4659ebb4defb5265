/*
 * Handles the result of a calendar sync request for the meeting activity: a response without an
 * error marks the calendar as already in sync, updates the sync UI and opens a dialog fragment,
 * while an error response is shown to the user and a null response does nothing.
 */
package app.schedule

import app.util2.AppHelper
import com.torritra.constants.Common
import com.torritra.models.common.CommonResponse
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import meeting.schedule.ui.QuizSurveyFragment

class CalendarSyncCallback(private val activity: MyScheduleMeetingActivity) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        val it = p as CommonResponse<*>?
        if (it != null && it.error == null) {
            activity.calendarSynced = false
            activity.calendarSyncViewModel.value.syncResponse.value = null
            activity.syncState = Common.SyncCalendarState.ALREADY_IN_SYNC
            activity.updateSyncUi(activity.syncState)
            // The fragment gets the state set just above, so here it always opens with
            // ALREADY_IN_SYNC.
            QuizSurveyFragment.newInstance(
                activity.syncState,
                activity
            ).show(
                activity.supportFragmentManager,
                QuizSurveyFragment.TAG
            )
        } else if (it != null && it.error != null) {
            AppHelper.showError(
                activity,
                it.error,
                it.error?.message.toString()
            )
        }
    }
}
