/*
 * Captures List<LikedByItem> from the feeds package for typed Gson decoding.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.feeds.LikedByItem;

import java.util.List;

class StringConverter$38 extends TypeToken<List<LikedByItem>> {
    public StringConverter$38() {}
}
