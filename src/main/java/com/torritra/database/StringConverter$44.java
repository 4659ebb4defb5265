/*
 * Describes a map from String keys to lists of Meeting, so Gson can rebuild nested JSON objects.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.Meeting;

import java.util.HashMap;
import java.util.List;

class StringConverter$44 extends TypeToken<HashMap<String, List<Meeting>>> {
    public StringConverter$44() {}
}
