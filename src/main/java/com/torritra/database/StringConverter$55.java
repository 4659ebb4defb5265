/*
 * Gson type token for List<UsersItemDetail> from the session package, kept at runtime.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.UsersItemDetail;

import java.util.List;

class StringConverter$55 extends TypeToken<List<UsersItemDetail>> {
    public StringConverter$55() {}
}
