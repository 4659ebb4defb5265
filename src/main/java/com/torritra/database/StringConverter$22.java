/*
 * Gson type token that describes a JSON array as List<ListCategoryItem> from dorteRex.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.ListCategoryItem;

import java.util.List;

class StringConverter$22 extends TypeToken<List<ListCategoryItem>> {
    public StringConverter$22() {}
}
