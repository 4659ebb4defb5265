package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.SpeakersItem;

import java.util.List;

/**
 * Captures the speakers package's SpeakersItem list type for Gson.
 */
class StringConverter$18 extends TypeToken<List<SpeakersItem>> {
    public StringConverter$18() {}
}
