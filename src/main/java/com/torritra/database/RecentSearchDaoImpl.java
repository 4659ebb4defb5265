/*
 * Implements RecentSearchDao by wrapping each operation in a callable passed to
 * Single.fromCallable, so the work happens on subscription rather than when the method is called.
 * The class owns one insert adapter and one shared delete statement, both built on the same
 * database.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.search.RecentSearchData;


public final class RecentSearchDaoImpl extends Object implements RecentSearchDao{
    public final RoomDatabase __db;

    public final RecentSearchInsertAdapter __RecentSearchInsertAdapter;

    public final RecentSearchDeleteQuery __recentSearchDeleteQuery;

    public RecentSearchDaoImpl(RoomDatabase __db) {

        this.__db = __db;
        this.__RecentSearchInsertAdapter = new RecentSearchInsertAdapter(__db);
        this.__recentSearchDeleteQuery = new RecentSearchDeleteQuery(__db);
    }

    @Override
    public Single insertRecentSearch(RecentSearchData recentSearch) {
        RecentSearchInsertCall callable = new RecentSearchInsertCall(this, recentSearch);
        return Single.fromCallable(callable);
    }

    @Override
    public Single deleteRecentSearch(int searchId) {
        // The search id is handed to the callable unchanged, and the Single runs the callable only
        // once subscribed.
        SessionDeleteCall callable = new SessionDeleteCall(this, searchId);
        return Single.fromCallable(callable);
    }

    @Override
    public Single getRecentSearches(int eventId) {
        // The ten newest session searches of the event
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From RecentSearchData Where moduleName =? And eventId = ? order by id DESC limit 10", 2);
        // Placeholder 1 receives the fixed module name and placeholder 2 the event id, matching
        // the count of 2 passed to acquire.
        _statement.bindString(1, "SESSION");
        _statement.bindLong(2, eventId);
        RecentSearchListCallable callable = new RecentSearchListCallable(this, _statement);
        return Single.fromCallable(callable);
    }
}
