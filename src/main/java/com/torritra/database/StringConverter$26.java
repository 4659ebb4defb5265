/*
 * Uses the session package's SpeakersItem, which is distinct from the people package's
 * SpeakersItem.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.SpeakersItem;

import java.util.List;

class StringConverter$26 extends TypeToken<List<SpeakersItem>> {
    public StringConverter$26() {}
}
