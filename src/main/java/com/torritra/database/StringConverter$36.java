package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.ListItem;

import java.util.List;

/**
 * Uses the dorteRex ListItem, not the notification ListItem.
 */
class StringConverter$36 extends TypeToken<List<ListItem>> {
    public StringConverter$36() {}
}
