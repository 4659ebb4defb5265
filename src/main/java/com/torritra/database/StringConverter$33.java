package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.OptionItem;

import java.util.List;

/**
 * Captures the dorteRex OptionItem list type for Gson.
 */
class StringConverter$33 extends TypeToken<List<OptionItem>> {
    public StringConverter$33() {}
}
