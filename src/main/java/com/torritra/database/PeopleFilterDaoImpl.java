package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.people.PeopleFilterResponse;

/**
 * DAO for the PeopleFilter table. Each method returns a deferred wrapper, and its SQL runs only
 * when subscribed.
 */
public final class PeopleFilterDaoImpl implements PeopleFilterDao {
    public final RoomDatabase __db;

    public final PeopleFilterInsertionAdapter __insertionAdapterOfPeopleFilterResponse;

    public final PeopleFilterDeleteAllStatement deleteAllStatement;

    /**
     * The adapter and the delete statement are built once per DAO and shared by all calls.
     */
    public PeopleFilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPeopleFilterResponse = new PeopleFilterInsertionAdapter(__db);
        this.deleteAllStatement = new PeopleFilterDeleteAllStatement(__db);
    }

    @Override
    public final rl.c_2 insertPeopleFilter(final PeopleFilterResponse model) {
        return new rl.c_2<>(new PeopleFilterInsertCallable(this, model));
    }

    @Override
    public final rl.c_2 deletePeopleFilters() {
        final String _sql = "Select * From PeopleFilter";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new rl.c_2<>(new QueryPeopleFilterCallable(this, _statement));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getPeopleFilters() {
        return new io.reactivex.internal.operators.single.b_2<>(new PeopleFilterDeleteAllCallable(this));
    }
}
