/*
 * Exposes the Session table as RxJava Singles: each method wraps a callable built around this DAO,
 * so no database work runs until a subscriber triggers it, and each run repeats the work. The
 * insert adapter and delete-all statement are created once in the constructor and reached by the
 * callables through this DAO's fields.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.session.SessionResponse;

public final class SessionDaoImpl implements SessionDao {
    public final RoomDatabase database;
    public final SessionDeleteAllQuery deleteAllQuery;
    public final SessionInsertAdapter insertAdapter;

    public SessionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SessionInsertAdapter(roomDatabase);
        this.deleteAllQuery = new SessionDeleteAllQuery(roomDatabase);
    }

    @Override // com.torritra.database.SessionDao
    public Single getSessions() {
        // A pooled query with no bind arguments is acquired here, when getSessions is called, and
        // handed to the callable that reads it.
        return Single.fromCallable(new SessionResponseCallable(this, RoomSQLiteQuery.acquire("Select * From Session", 0)));
    }

    @Override // com.torritra.database.SessionDao
    public Single deleteSessions() {
        return Single.fromCallable(new ExecuteUpdateCallable(this));
    }

    @Override // com.torritra.database.SessionDao
    public Single insertSessions(SessionResponse sessionResponse) {
        return Single.fromCallable(new SessionInsertCallable(this, sessionResponse));
    }
}
