/*
 * Captures List<Meeting> from the navigate package so Gson can decode it.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.Meeting;

import java.util.List;

class StringConverter$41 extends TypeToken<List<Meeting>> {
    public StringConverter$41() {}
}
