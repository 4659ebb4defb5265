/*
 * Captures the nullable List<ListSchedule?> type so Gson can deserialize a generic list.
 */
package com.torritra.myschedule.ui

import com.google.gson.reflect.TypeToken
import com.torritra.models.meeting.ListSchedule

class MeetingListTypeToken : TypeToken<List<ListSchedule?>?>()
