/*
 * Implements ExhibitorDao on a RoomDatabase, turning each operation into a Single built from a
 * callable that is given this DAO. Its insert and delete adapters are built once in the
 * constructor.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.weldetec.ExhibitorResponse;

public final class ExhibitorDao2 implements ExhibitorDao {
    public final RoomDatabase database;

    public final ExhibitorDataInsertAdapter insertAdapter;

    public final ExhibitorDataDeleteAdapter deleteAdapter;

    public ExhibitorDao2(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ExhibitorDataInsertAdapter(database);
        this.deleteAdapter = new ExhibitorDataDeleteAdapter(database);
    }

    @Override
    public Single insertExhibitors(final ExhibitorResponse exhibitorResponse) {
        // Nothing is written until the Single is subscribed, because fromCallable defers the work.
        return Single.fromCallable(new ExhibitorResponseInsert(this, exhibitorResponse));
    }

    @Override
    public Single deleteExhibitors() {
        return Single.fromCallable(new ExhibitorDeleteAllCallable(this));
    }

    /**
     * This runs a select over exhibitorData.
     */
    @Override
    public Single getExhibitors() {
        // The query is taken from Room's pool when getExhibitors is called, not when the Single is
        // subscribed.
        return Single.fromCallable(new PollOptionsList(this, RoomSQLiteQuery.acquire("Select * From exhibitorData", 0)));
    }
}
