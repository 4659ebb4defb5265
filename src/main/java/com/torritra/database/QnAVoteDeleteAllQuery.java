/*
 * Shared statement whose SQL removes every row of the qnaVote table; Room reuses it through
 * acquire and release instead of rebuilding it each time.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;


public final class QnAVoteDeleteAllQuery extends SharedSQLiteStatement {
    public QnAVoteDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM qnaVote";
        return _query;
    }
}
