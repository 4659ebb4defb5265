/*
 * Inserts one GetQnAVoteListResponse through the QnAVoteDaoImpl's insert adapter inside a
 * transaction and returns the row id. The transaction is ended in finally, and it commits only if
 * the insert returned normally.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;

import java.util.concurrent.Callable;

public final class QnAVoteInsertCall implements Callable {
    public final QnAVoteDaoImpl dao;
    public final GetQnAVoteListResponse response;

    public QnAVoteInsertCall(QnAVoteDaoImpl dao, GetQnAVoteListResponse response) {
        this.dao = dao;
        this.response = response;
    }

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            long _result = dao.__QnAVoteInsertAdapter.insertAndReturnId(response);
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
