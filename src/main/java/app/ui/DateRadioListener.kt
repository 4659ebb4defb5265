/*
 * Reacts to picking a time slot in ScheduleMeetingBottomSheet's radio group by writing the slot's
 * text and millisecond bounds into the fragment's fields. It also prefills the message, restyles
 * the radio buttons and unlocks the form. For physical meetings it then disables input and asks
 * the view model to check the location. The request uses the meeting date joined to the slot's
 * start and end text. The response observer is registered the first time such a request is sent.
 */
package app.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.SetMeetingResponse
import app.util2.AppHelper
import app.util2.DateTimeUtils
import network.NetworkUtils

class DateRadioListener(
    val fragment: ScheduleMeetingBottomSheet
) : RadioGroup.OnCheckedChangeListener {
    /**
     * Guards against adding a new observer on every slot change. Without it, each response would
     * run LocationCheckCallback once per earlier selection.
     */
    private var isObservingLocationCheck = false
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        with(fragment) {
            layoutBottomSheetBinding.answerField.setText(
                resources.getString(
                    R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU,
                    targetUserName
                )
            )

            // Puts the caret after the prefilled text.
            layoutBottomSheetBinding.answerField.setSelection(layoutBottomSheetBinding.answerField.length())
            val rb = group.findViewById<View>(checkedId) as RadioButton
            // The radio text holds "start-end"
            selectedStartDate = rb.text.split("-")[0]
            // The tag must hold the slot's start as a numeric string, or toLong throws.
            startMilli = rb.tag.toString().toLong()
            // The end comes from the quick slot whose start matches. With no match the end equals
            // startMilli, which gives a zero-length slot.
            endMilli = userMeetingResponse.quickSlots?.firstOrNull { it?.meetingStartTimeMilli?.toLongOrNull() == startMilli }
                ?.meetingEndTimeMilli?.toLongOrNull() ?: startMilli
            // The text must contain a dash, or index 1 throws. For example, "10:00-10:30" gives a
            // start of "10:00" and an end of "10:30".
            selectedEndDate = rb.text.split("-")[1]

            println("Selected Start date = $selectedStartDate end Date = $selectedEndDate")
            // Check the selected RadioButton and update its appearance

            setRadioButtonChecked(rb, true)

            // Uncheck the other RadioButtons in the group
            uncheckOtherRadioButtons(group, rb.id)
            setFormLocked(false)
            layoutBottomSheetBinding.captionEnd.visibility = View.GONE
            // Only physical meetings go through the location check. Other meetings leave the form
            // editable after the unlock above.
            if (isPhysicalMeet) {
                // Nothing in this listener turns these back on.
                layoutBottomSheetBinding.answerField.isEnabled = false
                layoutBottomSheetBinding.submitButton.isEnabled = false

                println("Set meeting request $meetingDate <=> $selectedStartDate <=> $selectedEndDate start milli $startMilli")
                // meetingDate must be in yyyy-MM-dd form so the combined text matches the pattern
                // used in the two parses below.
                val startDateTime = "$meetingDate $selectedStartDate"
                val endDateTime = "$meetingDate $selectedEndDate"
                val cStartDateTime: Long = DateTimeUtils.parseDateToMillis(
                    requireContext(),
                    startDateTime.trim(),
                    "yyyy-MM-dd ${DateTimeUtils.getTimePattern(requireContext())}"
                )
                val cEndDateTime: Long = DateTimeUtils.parseDateToMillis(
                    requireContext(),
                    endDateTime.trim(),
                    "yyyy-MM-dd ${DateTimeUtils.getTimePattern(requireContext())}"
                )
                println("Set meeting request $cStartDateTime <=> $cEndDateTime")

                val startTime = DateTimeUtils.formatHourMinute(
                    startMilli,
                    requireContext()
                )
                println("Start time milli $startMilli  time = $startTime")
                val zonedStartTime = "${meetingDate.trim()}T$startTime:00$timeZoneHours"
                println("meeting date - $zonedStartTime")

                // When offline, no request is sent and a toast is shown at the top for 3000 ms.
                // Input stays disabled.
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    val setMeetingResponse = SetMeetingResponse()
                    setMeetingResponse.meetingEndTime = cEndDateTime
                    setMeetingResponse.meetingStartTime = cStartDateTime
                    // The request carries only the parsed start and end times.
                    val request = Request(Payload(setMeetingResponse))
                    viewModel.checkLocation(request)
                    if (!isObservingLocationCheck) {
                        // Inside with(fragment), "this" is the sheet, so the observer lives only
                        // as long as the sheet's lifecycle.
                        viewModel.checkLocationResponse.observe(this, LocationCheckCallback(this)::invoke)
                        isObservingLocationCheck = true
                    }
                } else {
                    AppHelper.showToastDefault(
                        requireActivity(),
                        requireActivity().getString(R.string.NO_INTERNET_CONNECTION),
                        requireActivity().window.decorView as ViewGroup,
                        3000, false, Gravity.TOP
                    )
                }
            }
        }
    }
}
