package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.statecall.StateCallResponse;

/**
 * Room DAO for the StateCall table; every call returns a deferred Single that runs only when
 * subscribed.
 */
public final class StateCallDaoImpl implements StateCallDao {
    public final RoomDatabase database;

    public final StateCallInsertAdapter insertAdapter;

    public StateCallDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new StateCallInsertAdapter(database);
        new StateCallDeleteAdapter(database);
    }

    @Override
    public Single insertStateCall(final StateCallResponse StateCall) {
        return Single.fromCallable(new StateCallInserter(this, StateCall));
    }

    @Override
    public Single getStateCall(final int eventId) {
        // The SQL is a SELECT on eventId; one bound argument, index 1.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From StateCall Where eventId = ?", 1);
        int argIndex = 1;
        statement.bindLong(argIndex, eventId);
        return Single.fromCallable(new StateCallCallable(this, statement));
    }
}
