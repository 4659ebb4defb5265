package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.CreatePollResponse;

/**
 * DAO for the poll table holding CreatePollResponse. Each method returns a deferred Rx source that
 * does nothing until subscribed.
 */
public final class PollDaoImpl2 implements CreatePollDao {
    public final RoomDatabase __db;
    public final PollInsertAdapter __insertionAdapterOfCreatePollResponse;
    public final PollDeleteAdapter __deleteAdapterOfCreatePollResponse;

    public PollDaoImpl2(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCreatePollResponse = new PollInsertAdapter(roomDatabase);
        this.__deleteAdapterOfCreatePollResponse = new PollDeleteAdapter(roomDatabase);
    }

    @Override // com.torritra.database.CreatePollDao
    public final rl.c_2 deleteCreatePolls() {
        // A parameter count of 0 matches a query with no placeholders. Despite the method name,
        // this is a SELECT of all polls.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From poll", 0);
        CreatePollResponseQuery pollQuery = new CreatePollResponseQuery(this, query);
        return new rl.c_2<>(pollQuery);
    }

    @Override // com.torritra.database.CreatePollDao
    public final rl.c_2 insertCreatePoll(CreatePollResponse createPollResponse) {
        CreatePollInsertCallable callable = new CreatePollInsertCallable(this, createPollResponse);
        return new rl.c_2<>(callable);
    }

    @Override // com.torritra.database.CreatePollDao
    public final io.reactivex.internal.operators.single.b_2 getCreatePolls() {
        // The callable's name says delete, yet it backs getCreatePolls.
        CreatePollDeleteCallable callable = new CreatePollDeleteCallable(this);
        return new io.reactivex.internal.operators.single.b_2<>(callable);
    }
}
