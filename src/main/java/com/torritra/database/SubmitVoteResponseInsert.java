/*
 * Inserts one SubmitVoteResponse through the submit-vote DAO's insert adapter inside a transaction
 * and returns the new row id boxed as a Long.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.SubmitVoteResponse;

import java.util.concurrent.Callable;

public final class SubmitVoteResponseInsert implements Callable {
    public final SubmitVoteDao2 dao;
    public final SubmitVoteResponse response;

    public SubmitVoteResponseInsert(SubmitVoteDao2 submitVoteDao2, SubmitVoteResponse submitVoteResponse) {
        this.dao = submitVoteDao2;
        this.response = submitVoteResponse;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // When the insert throws, setTransactionSuccessful is skipped, so endTransaction in
            // finally rolls back before the exception propagates.
            long _result = this.dao.insertAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(_result);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
