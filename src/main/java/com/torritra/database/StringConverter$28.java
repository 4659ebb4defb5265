/*
 * Gson type token for List<ModeratorDataItem> from the roomresponse package, kept at runtime.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.roomresponse.ModeratorDataItem;

import java.util.List;

class StringConverter$28 extends TypeToken<List<ModeratorDataItem>> {
    public StringConverter$28() {}
}
