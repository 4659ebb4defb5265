/*
 * Type token for the concrete ArrayList<AnalyticsItem> from the weldetec package, not a plain
 * List.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.weldetec.AnalyticsItem;

import java.util.ArrayList;

class StringConverter$57 extends TypeToken<ArrayList<AnalyticsItem>> {
    public StringConverter$57() {}
}
