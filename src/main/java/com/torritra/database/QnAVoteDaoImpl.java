/*
 * Implements QnaVoteDao by wrapping each database operation in a callable and handing it to
 * Single.fromCallable, so nothing touches the database until the Single is subscribed. The
 * constructor builds one insert adapter and one delete-all statement on the given database and
 * exposes them as public fields.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;


public final class QnAVoteDaoImpl extends Object implements QnaVoteDao{
    public final RoomDatabase __db;

    public final QnAVoteDeleteAllQuery __QnAVoteDeleteAllQuery;

    public final QnAVoteInsertAdapter __QnAVoteInsertAdapter;

    public QnAVoteDaoImpl(RoomDatabase __db) {

        this.__db = __db;
        this.__QnAVoteInsertAdapter = new QnAVoteInsertAdapter(__db);
        this.__QnAVoteDeleteAllQuery = new QnAVoteDeleteAllQuery(__db);
    }

    @Override
    public Single deleteQnaVotes() {
        // Deleting returns a single-value source instead of a Single.
        ExhibitorTagDeleteAllCall callable = new ExhibitorTagDeleteAllCall(this);
        return Single.fromCallable(callable);
    }

    @Override
    public Single getQnaVotes() {
        // The query has no placeholders, so zero arguments are declared. The acquired query object
        // is passed to the callable, which runs it later.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From qnaVote", 0);
        QnAVoteListCallable callable = new QnAVoteListCallable(this, _statement);
        return Single.fromCallable(callable);
    }

    @Override
    public Single insertQnaVotes(GetQnAVoteListResponse response) {
        QnAVoteInsertCall callable = new QnAVoteInsertCall(this, response);
        return Single.fromCallable(callable);
    }
}
