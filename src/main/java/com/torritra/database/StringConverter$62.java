/*
 * Captures List<RecommendationItem> from the people package so Gson builds typed entries.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.people.RecommendationItem;

import java.util.List;

class StringConverter$62 extends TypeToken<List<RecommendationItem>> {
    public StringConverter$62() {}
}
