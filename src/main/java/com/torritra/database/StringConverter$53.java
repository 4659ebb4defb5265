/*
 * Captures List<ExhibitorsItemDetail> from the session package so Gson builds typed entries.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.ExhibitorsItemDetail;

import java.util.List;

class StringConverter$53 extends TypeToken<List<ExhibitorsItemDetail>> {
    public StringConverter$53() {}
}
