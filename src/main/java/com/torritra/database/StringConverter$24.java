/*
 * Type token giving Gson the List<LiveAgendaItem> target from the session package.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.LiveAgendaItem;

import java.util.List;

class StringConverter$24 extends TypeToken<List<LiveAgendaItem>> {
    public StringConverter$24() {}
}
