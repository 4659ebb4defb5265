/*
 * Type token for List<ResultsItem> from the session package, used with Gson.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.ResultsItem;

import java.util.List;

class StringConverter$50 extends TypeToken<List<ResultsItem>> {
    public StringConverter$50() {}
}
