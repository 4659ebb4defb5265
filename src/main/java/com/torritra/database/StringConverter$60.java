/*
 * Captures the single Meetings type, not a list, for Gson.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.meeting.Meetings;

class StringConverter$60 extends TypeToken<Meetings> {
    public StringConverter$60() {}
}
