/*
 * Counts down to a session's start once every 1000 ms and writes the remaining days, hours,
 * minutes and seconds into the time view. When the count ends it switches the detail sheet to its
 * started state. Both callbacks read and update the sheet's agendaInfo, binding and button-state
 * methods.
 */
package app.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView

class SessionCountdownTimer(
    millisInFuture: Long,
    timeView: HDSHeadingTextView,
    fragment: SessionDetailBottomSheet,
    statusView: HDSBodyTextView,
    actionButton: HDSCustomThemeButton
) :
    CountDownTimer(millisInFuture, 1000) {
    private val timeView: TextView
    private val statusView: TextView
    private val fragment: SessionDetailBottomSheet
    private val actionButton: HDSCustomThemeButton

    init {
        this.timeView = timeView
        this.fragment = fragment
        this.statusView = statusView
        this.actionButton = actionButton
    }

    /**
     * Shows the started message, hides the countdown, refreshes the action button for registration
     * and streaming from agendaInfo, and then reveals the started view.
     */
    override fun onFinish() {
        statusView.setText(
            fragment.getActivity()?.getResources()?.getString(R.string.SESSION_STARTED)
        )
        timeView.setVisibility(View.GONE)
        fragment.updateRegistrationState(fragment.agendaInfo, actionButton)
        fragment.updateStreamButton(fragment.agendaInfo, actionButton)
        fragment.binding.sessionStartedView.setVisibility(View.VISIBLE)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Each unit is the remainder left by the next larger unit, divided by its own size. For
        // example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. The Int products fit,
        // since a day is 86,400,000 ms.
        val day = millisUntilFinished / (1000 * 60 * 60 * 24)

        val hour = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)

        val minute = ((millisUntilFinished % (1000 * 60 * 60 * 24)) %
                (1000 * 60 * 60)) /
                (1000 * 60)

        val sec = (((millisUntilFinished % (1000 * 60 * 60 * 24)) %
                (1000 * 60 * 60)) %
                (1000 * 60)) /
                1000
        // The view is written only while the sheet is added, so that requireContext does not throw
        // after the sheet is detached.
        if (timeView != null && fragment.isAdded()) {
            timeView.setText(
                AppHelper.buildCountdown(
                    fragment.requireContext(),
                    day,
                    hour,
                    minute,
                    sec
                )
            )
            timeView.setVisibility(View.VISIBLE)
            println("time remaining11 = " + timeView.getText())
        }
    }
}
