/*
 * Captures List<EventBannerItem> so Gson can build typed banner items from JSON.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.eventbanner.EventBannerItem;

import java.util.List;

class StringConverter$14 extends TypeToken<List<EventBannerItem>> {
    public StringConverter$14() {}
}
