/*
 * Implements CountDao over the exhibitorRemoveBookmark table. One method reads every row through a
 * callable and the other empties the table, and both return lazy Singles that touch the database
 * only when subscribed.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

public final class ExhibitorRemoveBookmarkDaoImpl implements CountDao {
    public final RoomDatabase database;
    public final ExhibitorRemoveBookmarkDeleteAll deleteAllQuery;

    public ExhibitorRemoveBookmarkDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.deleteAllQuery = new ExhibitorRemoveBookmarkDeleteAll(roomDatabase);
    }

    @Override
    public final Single getRemovedBookmarks() {
        // The SQL has no bind arguments, hence the argument count of 0.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("Select * From exhibitorRemoveBookmark", 0);
        ExhibitorRemoveBookmarkCallable query = new ExhibitorRemoveBookmarkCallable(this, roomQuery);
        // fromCallable runs the callable on each subscription, so subscribing to the same Single
        // twice reads the table twice.
        return Single.fromCallable(query);
    }

    @Override
    public final Single deleteRemovedBookmarks() {
        ExecuteUpdateDeleteJob job = new ExecuteUpdateDeleteJob(this);
        return Single.fromCallable(job);
    }
}
