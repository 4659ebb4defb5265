/*
 * Carries the List<RoomsItem> type from the roomresponse package for Gson decoding.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.roomresponse.RoomsItem;

import java.util.List;

class StringConverter$16 extends TypeToken<List<RoomsItem>> {
    public StringConverter$16() {}
}
