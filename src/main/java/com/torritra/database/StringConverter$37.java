/*
 * Gson type token that keeps List<QNAVoteListItem> from dorteRex as the runtime decoding target.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.QNAVoteListItem;

import java.util.List;

class StringConverter$37 extends TypeToken<List<QNAVoteListItem>> {
    public StringConverter$37() {}
}
