/*
 * Gson TypeToken subclass that keeps List<ShowProfileItem> as the runtime target type.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.statecall.ShowProfileItem;

import java.util.List;

class StringConverter$10 extends TypeToken<List<ShowProfileItem>> {
    public StringConverter$10() {}
}
