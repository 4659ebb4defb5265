/*
 * Type token that gives Gson the List<WebTabItem> target from statecall.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.statecall.WebTabItem;

import java.util.List;

class StringConverter$4 extends TypeToken<List<WebTabItem>> {
    public StringConverter$4() {}
}
