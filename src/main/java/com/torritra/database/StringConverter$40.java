package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.feeds.OptionItem;

import java.util.List;

/**
 * Uses the feeds OptionItem, not the dorteRex one.
 */
class StringConverter$40 extends TypeToken<List<OptionItem>> {
    public StringConverter$40() {}
}
