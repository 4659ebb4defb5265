/*
 * Same List<ResultsItem> target as StringConverter$50, captured in a separate token.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.ResultsItem;

import java.util.List;

class StringConverter$51 extends TypeToken<List<ResultsItem>> {
    public StringConverter$51() {}
}
