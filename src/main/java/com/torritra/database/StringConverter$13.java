/*
 * Gson type token describing a JSON array of CategoryListItem objects, decoded as
 * List<CategoryListItem>.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.statecall.CategoryListItem;

import java.util.List;

class StringConverter$13 extends TypeToken<List<CategoryListItem>> {
    public StringConverter$13() {}
}
