package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.notification.ListItem;

import java.util.List;

/**
 * Uses the notification ListItem, not the dorteRex one.
 */
class StringConverter$64 extends TypeToken<List<ListItem>> {
    public StringConverter$64() {}
}
