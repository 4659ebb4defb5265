package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.search.RecentSearchData;

import reactive.CallableSource;

/**
 * Recent search DAO; each method returns a source that does its work only when subscribed to.
 */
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
    public CallableSource insertRecentSearch(RecentSearchData recentSearch) {
        InsertRecentSearchCallable callable = new InsertRecentSearchCallable(this, recentSearch);
        return new CallableSource<>(callable);
    }

    @Override
    public CallableSource deleteRecentSearch(int searchId) {
        // Only builds the delete callable; nothing is removed until the source runs.
        DeleteRecentSearchesCallable callable = new DeleteRecentSearchesCallable(this, searchId);
        return new CallableSource<>(callable);
    }

    @Override
    public CallableSource getRecentSearches(int eventId) {
        // The ten newest session searches of the event
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From RecentSearchData Where moduleName =? And eventId = ? order by id DESC limit 10", 2);
        // The module name is fixed to SESSION, so only session searches are returned, whatever
        // eventId is.
        _statement.bindString(1, "SESSION");
        _statement.bindLong(2, eventId);
        QueryRecentSearchesCallable callable = new QueryRecentSearchesCallable(this, _statement);
        return new CallableSource<>(callable);
    }
}
