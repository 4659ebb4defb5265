/*
 * Captures List<MembersItem> from the dorteRex package for Gson decoding.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.MembersItem;

import java.util.List;

class StringConverter$31 extends TypeToken<List<MembersItem>> {
    public StringConverter$31() {}
}
