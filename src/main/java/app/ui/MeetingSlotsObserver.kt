/*
 * A function object that hands every slot list it receives straight to the meeting sheet's
 * populateTimeSlots, unchanged.
 */
package app.ui

import com.torritra.models.MeetingSlots

/** Puts the meeting sheet's slots, once built, into its slot picker. */
class MeetingSlotsObserver(private val sheet: ScheduleMeetingBottomSheet) : (ArrayList<MeetingSlots>) -> Unit {
    override fun invoke(slots: ArrayList<MeetingSlots>) {
        sheet.populateTimeSlots(slots)
    }
}
