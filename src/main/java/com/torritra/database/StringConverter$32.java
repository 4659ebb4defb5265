/*
 * Type token that lets Gson decode JSON into the session package's List<TagsItem>.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.TagsItem;

import java.util.List;

class StringConverter$32 extends TypeToken<List<TagsItem>> {
    public StringConverter$32() {}
}
