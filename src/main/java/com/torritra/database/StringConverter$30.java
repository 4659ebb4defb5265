/*
 * Type token for List<RoomListItem> from the dorteRex package, used with Gson.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.RoomListItem;

import java.util.List;

class StringConverter$30 extends TypeToken<List<RoomListItem>> {
    public StringConverter$30() {}
}
