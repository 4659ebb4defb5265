/*
 * One meeting slot with busy and slot millisecond ranges, a display string and selection flags;
 * callers must supply all four range values.
 */
package com.torritra.models

data class MeetingSlots(
    var isBusySlot: Boolean = false,
    var busySlotStartMilli: Long,
    var busySlotEndMilli: Long,
    var startSlotMilli: Long,
    var endSlotMilli: Long,
    var slotTimeToDisplay: String = "",
    var isSelectedByDefault: Boolean = false
)
