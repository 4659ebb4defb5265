/*
 * Uses the session package's ExhibitorsItem and the concrete ArrayList type, not the dorteRex one.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.ExhibitorsItem;

import java.util.ArrayList;

class StringConverter$27 extends TypeToken<ArrayList<ExhibitorsItem>> {
    public StringConverter$27() {}
}
