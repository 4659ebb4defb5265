/*
 * Captures List<OptionItem> from the dorteRex package, not the feeds OptionItem.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.OptionItem;

import java.util.List;

class StringConverter$34 extends TypeToken<List<OptionItem>> {
    public StringConverter$34() {}
}
