/*
 * Type token for the concrete ArrayList<MetaBlocksResponse> from dorteRex, not a plain List.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.MetaBlocksResponse;

import java.util.ArrayList;

class StringConverter$67 extends TypeToken<ArrayList<MetaBlocksResponse>> {
    public StringConverter$67() {}
}
