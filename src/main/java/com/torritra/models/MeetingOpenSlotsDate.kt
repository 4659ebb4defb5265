/*
 * Holds an open slot's start and end as millisecond Longs alongside its Date.
 */
package com.torritra.models

import java.util.Date

data class MeetingOpenSlotsDate(
    var openSlotStartMilli: Long,
    var openSlotEndMilli: Long,
    var date: Date
)
