/*
 * Gson type token for List<ScheduleAgendaItem> from the mysession package, kept at runtime.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.mysession.ScheduleAgendaItem;

import java.util.List;

class StringConverter$61 extends TypeToken<List<ScheduleAgendaItem>> {
    public StringConverter$61() {}
}
