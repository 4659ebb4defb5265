/*
 * Gson reads a JSON object through this token as a map from String keys to Double values.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringConverter$39 extends TypeToken<HashMap<String, Double>> {
    public StringConverter$39() {}
}
