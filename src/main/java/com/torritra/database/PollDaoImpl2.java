/*
 * Gives the poll table's create-poll responses an RxJava interface: reads, inserts and deletes are
 * each wrapped into callables over this DAO and returned as Singles that do nothing until
 * subscribed. The insert and delete adapters are built once here against the given database for
 * those callables to use.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.CreatePollResponse;

public final class PollDaoImpl2 implements CreatePollDao {
    public final RoomDatabase __db;
    public final CreatePollInsertAdapter __insertionAdapterOfCreatePollResponse;
    public final PollDeleteAdapter __deleteAdapterOfCreatePollResponse;

    public PollDaoImpl2(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Constructing the adapters only prepares them; Room compiles their SQL when a statement
        // is first acquired.
        this.__insertionAdapterOfCreatePollResponse = new CreatePollInsertAdapter(roomDatabase);
        this.__deleteAdapterOfCreatePollResponse = new PollDeleteAdapter(roomDatabase);
    }

    @Override // com.torritra.database.CreatePollDao
    public final Single getCreatePolls() {
        // A parameter count of 0 matches a query with no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From poll", 0);
        CreatePollResponseQuery pollQuery = new CreatePollResponseQuery(this, query);
        return Single.fromCallable(pollQuery);
    }

    @Override // com.torritra.database.CreatePollDao
    public final Single insertCreatePoll(CreatePollResponse createPollResponse) {
        // The response reference is stored in the callable as it is, and its values are bound when
        // the Single is subscribed.
        CreatePollInsertCallable callable = new CreatePollInsertCallable(this, createPollResponse);
        return Single.fromCallable(callable);
    }

    @Override // com.torritra.database.CreatePollDao
    public final Single deleteCreatePolls() {
        CreatePollDeleteCallable callable = new CreatePollDeleteCallable(this);
        return Single.fromCallable(callable);
    }
}
