/*
 * Shows a bottom-sheet picker for a date between a start and an end time, plus a 12-hour time with
 * AM or PM, seeded from the fragment's arguments. Factory.newInstance packs the arguments.
 * onCreateDialog reads them, builds the views and attaches the sheet, calendar and click
 * listeners. onClick then steps the hour and minute digits within fixed bounds. The chosen date
 * lives in selectedDate2, which is set first from the passed string or from today and then from
 * calendar taps. SheetStateCallback reads binding to animate the header during a drag.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.activity.SharedHelpers
import androidx.activity.p_2
import androidx.databinding.DataBindingUtil
import app.databinding.CalendarPickerBinding
import app.ui.sheet.InteractionBottomSheet
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.application.TorritraApplicationClass
import com.torritra.geckocon24.R
import com.torritra.utils.CalendarView
import config.EventConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSelectionDialog : InteractionBottomSheet(
    TimeSelectionDialog::class.java.simpleName
), View.OnClickListener {

    /**
     * Inflated in onCreateDialog and also read by SheetStateCallback while the sheet slides.
     */
    lateinit var binding: CalendarPickerBinding

    /**
     * The hour digit stays within 1..12 and the minute digit within 0..59; the steppers clamp at
     * these bounds rather than wrapping around.
     */
    val minHour = 1
    val maxHour = 12
    val maxMinute = 59

    companion object {
        val TAG: String = TimeSelectionDialog::class.java.simpleName
        /**
         * Checked maps to appColor, and both pressed and unpressed map to color_808080.
         * ColorStateList uses the first matching state set, so a checked button keeps appColor
         * even while it is pressed.
         */
        private fun tintRadioButton(radioButton: RadioButton, context: Context) {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed)
            )


            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.appColor),
                ContextCompat.getColor(context, R.color.color_808080),
                ContextCompat.getColor(context, R.color.color_808080)
            )


            radioButton.setTextColor(ColorStateList(states, colors))
        }
    }

    var cameFor: String = ""
    /**
     * Copied from the arguments in onCreateDialog, where an empty string means there is no preset
     * value.
     */
    private var selectedDate: String = ""
    private var selectedHour: String = ""
    private var selectedMinute: String = ""
    private var selectedAmPm: String = ""
    private var startMilli: Long = 0
    private var endMilli: Long = 0
    var selectedDate2: Date? = null
    /**
     * Assigned in onCreateDialog, so reading it any earlier throws.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    object Factory {
        // These keys must match the ones read in onCreateDialog, where a missing string falls back
        // to empty and a missing long to 0.
        fun newInstance(
            camefrom: String?,
            cameFor: String?,
            selectedDatePassed: String,
            selectedHour: String,
            selectedMinute: String,
            selectedAmPm: String,
            startMilli: Long,
            endMilli: Long
        ): TimeSelectionDialog {
            val args = Bundle().apply {
                putString("camefrom", camefrom)
                putString("came_for", cameFor)
                putString("selectedDatePassed", selectedDatePassed)
                putString("selectedHour", selectedHour)
                putString("selectedMinute", selectedMinute)
                putString("selectedAMPM", selectedAmPm)
                putLong("startMilli", startMilli)
                putLong("endMilli", endMilli)
            }
            return TimeSelectionDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_time_selection_bottom_sheet, null, false
        )

        dialog.setContentView(binding.root)

        arguments?.let {
            cameFor = it.getString("came_for", "")
            selectedDate = it.getString("selectedDatePassed", "")
            selectedHour = it.getString("selectedHour", "")
            selectedMinute = it.getString("selectedMinute", "")
            selectedAmPm = it.getString("selectedAMPM", "")
            startMilli = it.getLong("startMilli")
            endMilli = it.getLong("endMilli")
        }
        // binding.root has a parent only after the setContentView call above, so this lookup must
        // come after it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // The header row starts at the _10dp dimension. The same pixel value goes to
        // SheetStateCallback, which shrinks the row toward 0 as the sheet expands.
        val notchHeightPx = resources.getDimension(R.dimen._10dp).toInt()
        val notchLayoutParams: ViewGroup.LayoutParams = binding.headerRow.layoutParams.apply {
            height = notchHeightPx
        }
        val screenHeight = p_2.d(binding.headerRow, notchLayoutParams).heightPixels
        // Peek height is the heightPixels returned by p_2.d minus a third of the system display
        // height; for example, 2400 − 800 = 1600.
        bottomSheetBehavior.peekHeight =
            screenHeight - (Resources.getSystem().displayMetrics.heightPixels / 3)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // A non-empty string must follow yyyy-MM-dd in the event's locale ("EN" when prefs are
        // missing) and the preferred time zone, or parse throws ParseException. An empty string
        // means the current date.
        selectedDate2 = if (selectedDate.isNotEmpty()) {
            val eventId = EventConfig.getEventId()
            val prefs = AppPrefs.getInstance(TorritraApplicationClass.appContext)
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale(
                    if (prefs != null) SharedHelpers.getEventString("LOCALE_BY_EVENT_", eventId, prefs, "EN") else "EN"
                )
            )
            sdf.timeZone = DateTimeUtils.getPreferredTimeZone(requireContext())
            sdf.parse(selectedDate)
        } else {
            Date()
        }
        binding.radioFirst.tag = "AM"
        binding.radioSecond.tag = "PM"
        // Any value ending in "pm", in any case, checks PM, as "07:30 PM" would; an empty value or
        // anything else checks AM.
        if (selectedAmPm.isNotEmpty() && selectedAmPm.endsWith("pm", ignoreCase = true)) {
            binding.radioSecond.isChecked = true
        } else {
            binding.radioFirst.isChecked = true
        }

        dialog.setOnShowListener(FilterSheetShowListener(dialog, this))
        bottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(dialog, this, notchHeightPx))

        binding.arrowUp.setColorFilter(ContextCompat.getColor(requireContext(), R.color.appColor))
        binding.arrowLeft.setColorFilter(ContextCompat.getColor(requireContext(), R.color.appColor))
        binding.arrowDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.appColor))
        binding.arrowRight.setColorFilter(ContextCompat.getColor(requireContext(), R.color.appColor))
        // Calendar taps replace selectedDate2, and clearing leaves the last date in place.
        binding.calendar.setEventHandler(object : CalendarView.EventHandler {
            override fun onDateSelected(selectedDate: Date?) {
                selectedDate2 = selectedDate
            }

            override fun onClear() {
                // No implementation
            }
        })
        binding.calendar.setStartEndMilli(startMilli, endMilli)
        // With no passed date, selectedDate2 already holds today's date from above, so the !!
        // holds. It is formatted with the same pattern, locale and time zone, so the calendar
        // receives a string of the same form.
        if (selectedDate.isNotEmpty()) {
            binding.calendar.setupDate(startMilli, endMilli, selectedDate)
        } else {
            val eventId = EventConfig.getEventId()
            val prefs = AppPrefs.getInstance(TorritraApplicationClass.appContext)
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale(
                    if (prefs != null) SharedHelpers.getEventString("LOCALE_BY_EVENT_", eventId, prefs, "EN") else "EN"
                )
            )
            sdf.timeZone = DateTimeUtils.getPreferredTimeZone(requireContext())
            val startDate = sdf.format(selectedDate2!!)
            binding.calendar.setupDate(startMilli, endMilli, startDate)
        }
        tintRadioButton(binding.radioFirst, requireContext())
        tintRadioButton(binding.radioSecond, requireContext())
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckedListener())

        // Passed hour and minute strings must be plain integers, or toInt throws
        // NumberFormatException. When they are missing, the digits start at 12 and 0.
        if (selectedHour.isNotEmpty()) {
            binding.digitFirst.setValue(selectedHour.toInt(), smooth = false)
        } else {
            binding.digitFirst.setValue(maxHour, smooth = false)
        }
        if (selectedMinute.isNotEmpty()) {
            binding.digitSecond.setValue(selectedMinute.toInt(), smooth = false)
        }
        else  {
            binding.digitSecond.setValue(0, smooth = false)
        }

        // All four frames go to onClick, which chooses the action by view id.
        binding.frameOne.setOnClickListener(this)
        binding.frameThree.setOnClickListener(this)
        binding.frameTwo.setOnClickListener(this)
        binding.frameFour.setOnClickListener(this)

        return dialog
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.frmPrevHour -> {
                // Steps the hour up by one with animation, stopping at 12: 11 becomes 12, and 12
                // is set to 12 again without animation.
                val time = binding.digitFirst.value + 1
                if (time <= maxHour && binding.digitFirst.value != maxHour) {
                    binding.digitFirst.let {
                        binding.digitFirst.setValue(time, smooth = true)
                    }
                } else {
                    binding.digitFirst.let {
                        binding.digitFirst.setValue(maxHour, smooth = false)
                    }
                }
            }

            R.id.frmNextHour -> {
                // Steps down to 1; from 1 the value 0 fails the check, so 1 is set again without
                // animation.
                val time = binding.digitFirst.value - 1
                if (time >= minHour) {
                    binding.digitFirst.let {
                        binding.digitFirst.setValue(time, smooth = true)
                    }
                } else {
                    binding.digitFirst.let {
                        binding.digitFirst.setValue(minHour, smooth = false)
                    }
                }
            }

            R.id.frmPrevMinu -> {
                // Applies the same clamp as the hour, with 59 as the minute's upper bound.
                val time = binding.digitSecond.value + 1
                if (time <= maxMinute && binding.digitSecond.value != maxMinute) {
                    binding.digitSecond.let {
                        binding.digitSecond.setValue(time, smooth = true)
                    }
                } else {
                    binding.digitSecond.let {
                        binding.digitSecond.setValue(maxMinute, smooth = false)
                    }
                }
            }

            R.id.frmNextMinu -> {
                // Steps down to 0; from 0 the value is set to 0 again without animation.
                val time = binding.digitSecond.value - 1
                if (time >= 0) {
                    binding.digitSecond.let {
                        binding.digitSecond.setValue(time, smooth = true)
                    }
                } else {
                    binding.digitSecond.let {
                        binding.digitSecond.setValue(0, smooth = false)
                    }
                }
            }
        }
    }
}
