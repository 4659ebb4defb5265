/*
 * Gson type token for List<ViewProfileItem> from the navigate package, kept past erasure.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.ViewProfileItem;

import java.util.List;

class StringConverter$42 extends TypeToken<List<ViewProfileItem>> {
    public StringConverter$42() {}
}
