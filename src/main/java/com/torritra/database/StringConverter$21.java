package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.UsersItem;

import java.util.List;

/**
 * Captures List<UsersItem> from the dorteRex package for Gson.
 */
class StringConverter$21 extends TypeToken<List<UsersItem>> {
    public StringConverter$21() {}
}
