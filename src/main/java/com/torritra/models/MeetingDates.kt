/*
 * Wraps an optional open-slot date with selection state, expecting a time slot by default.
 */
package com.torritra.models

data class MeetingDates(
    var isSelected: Boolean = false,
    var meetingOpenSlotsDate: MeetingOpenSlotsDate? = null,
    var shouldHaveTimeSlot: Boolean = true
)
