/*
 * Type token that lets Gson decode a JSON array into List<TopLeaderBoardUsers> from leaderboard.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.leaderboard.TopLeaderBoardUsers;

import java.util.List;

class StringConverter$63 extends TypeToken<List<TopLeaderBoardUsers>> {
    public StringConverter$63() {}
}
