/*
 * Type token that lets Gson decode JSON arrays into List<MultipleFileItemDetail> from session.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.MultipleFileItemDetail;

import java.util.List;

class StringConverter$54 extends TypeToken<List<MultipleFileItemDetail>> {
    public StringConverter$54() {}
}
