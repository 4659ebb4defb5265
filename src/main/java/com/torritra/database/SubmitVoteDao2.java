/*
 * Implements SubmitVoteDao on a RoomDatabase, exposing an insert into and a read of the submitVote
 * table as Singles built from callables that are given this DAO.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.SubmitVoteResponse;

public final class SubmitVoteDao2 implements SubmitVoteDao {
    public final RoomDatabase database;

    public final SubmitVoteInsertAdapter insertAdapter;

    public SubmitVoteDao2(final RoomDatabase database) {
        this.database = database;
        // The insert adapter is built once per DAO instance.
        this.insertAdapter = new SubmitVoteInsertAdapter(database);
    }

    @Override
    public Single insertSubmitVote(final SubmitVoteResponse submitVoteResponse) {
        // This runs only on subscription, so calling it alone writes nothing.
        return Single.fromCallable(new SubmitVoteResponseInsert(this, submitVoteResponse));
    }

    /**
     * The statement passed here is a select over submitVote with zero arguments.
     */
    @Override
    public Single getSubmitVotes() {
        return Single.fromCallable(new SubmitVoteResponseQuery(this, RoomSQLiteQuery.acquire("Select * From submitVote", 0)));
    }
}
