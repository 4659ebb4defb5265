/*
 * Type token that lets Gson decode a JSON array into List<ChannelUsersItem> from lounge.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.lounge.ChannelUsersItem;

import java.util.List;

class StringConverter$47 extends TypeToken<List<ChannelUsersItem>> {
    public StringConverter$47() {}
}
