package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.people.SpeakersItem;

import java.util.List;

/**
 * Captures the SpeakersItem list type of the speakers package's SpeakerResponse for Gson.
 */
class StringConverter$18 extends TypeToken<List<SpeakersItem>> {
    public StringConverter$18() {}
}
