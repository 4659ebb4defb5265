/*
 * Captures List<UsersItem> from the dorteRex package so Gson can decode it.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.UsersItem;

import java.util.List;

class StringConverter$23 extends TypeToken<List<UsersItem>> {
    public StringConverter$23() {}
}
