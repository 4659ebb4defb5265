package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.session.SessionFilterResponse;

/**
 * DAO for the SessionFilter table. Every operation is deferred until it is subscribed.
 */
public final class SessionFilterDaoImpl implements SessionFilterDao {
    public final RoomDatabase __db;

    public final SessionFilterInsertionAdapter __insertionAdapterOfSessionFilterResponse;

    public final SessionFilterDeleteAllStatement deleteAllStatement;

    /**
     * One adapter and one delete statement are created per DAO and shared across calls.
     */
    public SessionFilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionFilterResponse = new SessionFilterInsertionAdapter(__db);
        this.deleteAllStatement = new SessionFilterDeleteAllStatement(__db);
    }

    @Override
    public final rl.c_2 deleteSessionFilters() {
        final String _sql = "Select * From SessionFilter";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new rl.c_2<>(new QuerySessionFilterCallable(this, _statement));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getSessionFilters() {
        return new io.reactivex.internal.operators.single.b_2<>(new DeleteSessionFiltersCallable(this));
    }

    @Override
    public final rl.c_2 insertSessionFilters(final SessionFilterResponse model) {
        return new rl.c_2<>(new InsertSessionFilterCallable(this, model));
    }
}
