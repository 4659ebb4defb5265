/*
 * Captures List<VisibleToItem> from the statecall package for Gson.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.statecall.VisibleToItem;

import java.util.List;

class StringConverter$19 extends TypeToken<List<VisibleToItem>> {
    public StringConverter$19() {}
}
