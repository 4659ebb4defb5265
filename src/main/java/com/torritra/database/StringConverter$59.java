/*
 * Captures List<ListSchedule> from the meeting package for Gson decoding.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.meeting.ListSchedule;

import java.util.List;

class StringConverter$59 extends TypeToken<List<ListSchedule>> {
    public StringConverter$59() {}
}
