/*
 * Type token that tells Gson to decode JSON into a List<EventLogoItem>.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.eventbanner.EventLogoItem;

import java.util.List;

class StringConverter$15 extends TypeToken<List<EventLogoItem>> {
    public StringConverter$15() {}
}
