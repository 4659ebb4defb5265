package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.statecall.StateCallResponse;

/**
 * Room DAO for the StateCall table; every call returns a deferred rl.c_2 that runs only when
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
    public rl.c_2 insertStateCall(final StateCallResponse StateCall) {
        return new rl.c_2<>(new StateCallInserter(this, StateCall));
    }

    @Override
    public rl.c_2 deleteStateCall(final int eventId) {
        // The SQL is a SELECT on eventId despite the method name; one bound argument, index 1.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From StateCall Where eventId = ?", 1);
        int argIndex = 1;
        statement.bindLong(argIndex, eventId);
        return new rl.c_2<>(new StateCallCallable(this, statement));
    }
}
