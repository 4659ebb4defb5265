/*
 * Captures List<AgendaX> from the session response model package for Gson decoding.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.session.model.response.AgendaX;

import java.util.List;

class StringConverter$70 extends TypeToken<List<AgendaX>> {
    public StringConverter$70() {}
}
