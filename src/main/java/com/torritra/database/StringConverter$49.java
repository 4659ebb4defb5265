/*
 * Captures List<CustomIframeInfo> from the session package for typed Gson decoding of arrays.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.CustomIframeInfo;

import java.util.List;

class StringConverter$49 extends TypeToken<List<CustomIframeInfo>> {
    public StringConverter$49() {}
}
