/*
 * Captures List<LoungeTablesItem> from the lounge package so Gson builds typed table entries.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.lounge.LoungeTablesItem;

import java.util.List;

class StringConverter$46 extends TypeToken<List<LoungeTablesItem>> {
    public StringConverter$46() {}
}
