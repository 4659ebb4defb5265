/*
 * Anonymous-free type token that lets Gson decode JSON into List<EventSubsectionsItem>.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.statecall.EventSubsectionsItem;

import java.util.List;

class StringConverter$11 extends TypeToken<List<EventSubsectionsItem>> {
    public StringConverter$11() {}
}
