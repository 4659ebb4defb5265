package com.torritra.database;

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
    public rl.c_2 deleteSessions() {
        // Reads every Session row through SessionResponseCallable. The query has no bind
        // arguments, which is why the argument count is 0.
        return new rl.c_2<>(new SessionResponseCallable(this, RoomSQLiteQuery.acquire("Select * From Session", 0)));
    }

    @Override // com.torritra.database.SessionDao
    public io.reactivex.internal.operators.single.b_2 getSessions() {
        // Builds a Single around ExecuteUpdateCallable for this DAO. Nothing is executed until the
        // Single is subscribed.
        return new io.reactivex.internal.operators.single.b_2<>(new ExecuteUpdateCallable(this));
    }

    @Override // com.torritra.database.SessionDao
    public rl.c_2 insertSessions(SessionResponse sessionResponse) {
        // Deferred insert: the response is written only when the returned source is subscribed.
        return new rl.c_2<>(new SessionInsertCallable(this, sessionResponse));
    }
}
