/*
 * Handles a date pick in the meeting sheet. It marks only that date selected, redraws the date
 * list and stores the date as yyyy-MM-dd. It then turns each quick slot that starts inside the
 * date's open window into a MeetingSlots, flagged busy when it overlaps any busy slot. The
 * picker's old radio buttons are cleared before the new slots are added, and the number of free
 * slots goes to changeUiVisibilityClash.
 */
package app.ui

import app.callback.OpenSlotsDateCallback
import app.util2.DateTimeUtils
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingOpenSlotsDate
import com.torritra.models.MeetingSlots
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds the time slots of the day picked in the meeting sheet: the free slots the server offers
 * for both people on that day ([ScheduleMeetingBottomSheet.userMeetingResponse]'s quick slots), a slot
 * booked meanwhile (its busy slots) marked busy, so it is not offered.
 */
class OpenSlotsBuilder(
    val sheet: ScheduleMeetingBottomSheet,
    val endDateMillis: Long,
    val startDateMillis: Long,
    val dates: ArrayList<MeetingDates>
) : OpenSlotsDateCallback {

    override fun onSlotsDateSelected(date: MeetingOpenSlotsDate?, isSelected: Boolean) {
        // A null date changes nothing, so the previous selection and slots stay on screen.
        date ?: return
        // Each date is compared with the pick by equality, so every other date loses its selection
        // and the adapter redraw shows only one chosen.
        dates.forEach { it.isSelected = it.meetingOpenSlotsDate == date }
        sheet.layoutBottomSheetBinding.replyList.adapter?.notifyDataSetChanged()
        // Locale.ENGLISH keeps the stored date in Western digits whatever the device's locale is.
        sheet.meetingDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.date)

        val context = sheet.requireContext()
        val pattern = DateTimeUtils.getTimePattern(context)
        val busy = sheet.userMeetingResponse.busySlots.orEmpty().filterNotNull()
        // An existing connection's start time, when it parses, preselects the slot with exactly
        // that start; if it is missing or not a number this is null and nothing is preselected.
        val chosen = sheet.usersConnectionResponseItem.meetingStartTimeMilli?.toLongOrNull()
        val slots = sheet.userMeetingResponse.quickSlots.orEmpty().filterNotNull().mapNotNull { quick ->
            val start = quick.meetingStartTimeMilli?.toLongOrNull() ?: return@mapNotNull null
            // Quick slots whose start or end is missing or not numeric are dropped rather than
            // shown.
            val end = quick.meetingEndTimeMilli?.toLongOrNull() ?: return@mapNotNull null
            // Only the start is tested, against a half-open window: a slot starting exactly at
            // openSlotEndMilli is left out, while one starting just before it is kept even if it
            // ends later.
            if (start < date.openSlotStartMilli || start >= date.openSlotEndMilli) return@mapNotNull null
            val taken = busy.any { b ->
                val bs = b.meetingStartTimeMilli?.toLongOrNull() ?: return@any false
                // Busy slots with an unreadable start or end are ignored, so they never block
                // anything.
                val be = b.meetingEndTimeMilli?.toLongOrNull() ?: return@any false
                // Half-open overlap test. A busy 10:00-11:00 and a quick 11:00-11:30 only touch,
                // so that quick slot stays free; a busy 10:30-11:15 would mark it taken.
                bs < end && start < be
            }
            // Busy slots are kept in the list, flagged, not removed; the busy-slot millis are zero
            // because the overlap flag alone carries that state.
            MeetingSlots(
                isBusySlot = taken, busySlotStartMilli = 0L, busySlotEndMilli = 0L,
                startSlotMilli = start, endSlotMilli = end,
                slotTimeToDisplay = DateTimeUtils.formatTimestamp(start, context, pattern, false) + " - " +
                    DateTimeUtils.formatTimestamp(end, context, pattern, false),
                isSelectedByDefault = start == chosen
            )
        }
        // Old radio buttons are removed first so the new day's slots are not added after the
        // previous day's.
        sheet.layoutBottomSheetBinding.radioGroup.removeAllViews()
        sheet.setFormLocked(true)
        sheet.populateTimeSlots(ArrayList(slots))
        // Only free slots are counted: three slots with one overlapping a busy slot pass 2.
        sheet.changeUiVisibilityClash(slots.count { !it.isBusySlot })
    }
}
