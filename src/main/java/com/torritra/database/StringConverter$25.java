/*
 * Captures List<AgendaItemItem> from the session package for typed Gson decoding.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.AgendaItemItem;

import java.util.List;

class StringConverter$25 extends TypeToken<List<AgendaItemItem>> {
    public StringConverter$25() {}
}
