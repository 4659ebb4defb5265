/*
 * ExhibitorAnalyticsActiveUserLoader uses this token to decode its topUsers column into
 * List<TopUsersItem>.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.weldetec.TopUsersItem;

import java.util.List;

class StringConverter$58 extends TypeToken<List<TopUsersItem>> {
    public StringConverter$58() {}
}
