/*
 * Keeps the Room database handle and builds a deferred read of every feedsItem row, returned as an
 * RxJava Single that runs the query only when subscribed.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;


public final class FeedsItemDaoImpl implements LoadStateDao {
    public final RoomDatabase __db;

    public FeedsItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapters are constructed but not kept.
        new FeedsItemInsertionAdapter(__db);
        new FeedsItemDeleteQuery(__db);
    }

    @Override
    public final Single getFeedsItems() {
        final String _sql = "Select * From feedsItem";
        // Zero bind arguments are requested, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final FeedsItemQuery _helper = new FeedsItemQuery(this, _statement);
        return Single.fromCallable(_helper);
    }
}
