/*
 * Provides read-all, delete-all and insert-one for the SessionFilter table, each wrapped in an
 * RxJava Single so the work runs only when subscribed. The constructor builds the insertion
 * adapter and the shared delete statement on one database, and each callable receives this DAO.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.session.SessionFilterResponse;

public final class SessionFilterDaoImpl implements SessionFilterDao {
    public final RoomDatabase __db;

    public final SessionFilterInsertionAdapter __insertionAdapterOfSessionFilterResponse;

    public final SessionFilterDeleteAllStatement deleteAllStatement;

    public SessionFilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionFilterResponse = new SessionFilterInsertionAdapter(__db);
        this.deleteAllStatement = new SessionFilterDeleteAllStatement(__db);
    }

    @Override
    public final Single getSessionFilters() {
        final String _sql = "Select * From SessionFilter";
        // The pooled query is acquired with zero arguments because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new QuerySessionFilterCallable(this, _statement));
    }

    @Override
    public final Single deleteSessionFilters() {
        return Single.fromCallable(new DeleteSessionFiltersCallable(this));
    }

    @Override
    public final Single insertSessionFilters(final SessionFilterResponse model) {
        return Single.fromCallable(new InsertSessionFilterCallable(this, model));
    }
}
