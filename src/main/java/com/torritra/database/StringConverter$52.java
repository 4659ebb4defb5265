/*
 * Gson type token for List<SpeakersItemDetail> from the session package, kept past erasure.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.SpeakersItemDetail;

import java.util.List;

class StringConverter$52 extends TypeToken<List<SpeakersItemDetail>> {
    public StringConverter$52() {}
}
