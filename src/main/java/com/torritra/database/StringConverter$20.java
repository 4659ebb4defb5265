/*
 * Type token for the concrete ArrayList<ExhibitorsItem> from the dorteRex package, not a plain
 * List.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.ArrayList;

class StringConverter$20 extends TypeToken<ArrayList<ExhibitorsItem>> {
    public StringConverter$20() {}
}
