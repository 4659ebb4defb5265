/*
 * Captures List<FilterFieldsItem> from the weldetec package for typed Gson decoding of arrays.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.weldetec.FilterFieldsItem;

import java.util.List;

class StringConverter$56 extends TypeToken<List<FilterFieldsItem>> {
    public StringConverter$56() {}
}
