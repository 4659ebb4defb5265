/*
 * Gson type token for List<LeaderBoardUsersItem>, which keeps the element type at runtime.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.leaderboard.LeaderBoardUsersItem;

import java.util.List;

class StringConverter$17 extends TypeToken<List<LeaderBoardUsersItem>> {
    public StringConverter$17() {}
}
