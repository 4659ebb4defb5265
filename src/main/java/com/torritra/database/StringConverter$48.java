/*
 * Gson type token for List<MultipleFileItem> from the session package, kept at runtime.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.MultipleFileItem;

import java.util.List;

class StringConverter$48 extends TypeToken<List<MultipleFileItem>> {
    public StringConverter$48() {}
}
