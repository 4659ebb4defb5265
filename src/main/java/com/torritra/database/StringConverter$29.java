/*
 * Captures List<LiveUserDataItem> from the joinroom package so Gson builds typed entries.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.joinroom.LiveUserDataItem;

import java.util.List;

class StringConverter$29 extends TypeToken<List<LiveUserDataItem>> {
    public StringConverter$29() {}
}
