/*
 * Provides insert, read-all and delete-all for the PeopleFilter table, each returned as a deferred
 * RxJava Single. The constructor builds the insertion adapter and the shared delete statement on
 * one database. PeopleFilterInsertCallable and PeopleFilterDeleteAllCallable reach these and __db
 * through this DAO's public fields.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.people.PeopleFilterResponse;

public final class PeopleFilterDaoImpl implements PeopleFilterDao {
    public final RoomDatabase __db;

    public final PeopleFilterInsertionAdapter __insertionAdapterOfPeopleFilterResponse;

    public final PeopleFilterDeleteAllStatement deleteAllStatement;

    public PeopleFilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPeopleFilterResponse = new PeopleFilterInsertionAdapter(__db);
        this.deleteAllStatement = new PeopleFilterDeleteAllStatement(__db);
    }

    @Override
    public final Single insertPeopleFilter(final PeopleFilterResponse model) {
        return Single.fromCallable(new PeopleFilterInsertCallable(this, model));
    }

    @Override
    public final Single getPeopleFilters() {
        final String _sql = "Select * From PeopleFilter";
        // Taken from Room's pool with zero arguments because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new QueryPeopleFilterCallable(this, _statement));
    }

    @Override
    public final Single deletePeopleFilters() {
        return Single.fromCallable(new PeopleFilterDeleteAllCallable(this));
    }
}
