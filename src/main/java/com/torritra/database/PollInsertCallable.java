/*
 * Inserts one poll response through the poll DAO's insert adapter inside a transaction and returns
 * the row id as a Long. A thrown exception skips the success mark, so endTransaction rolls the
 * write back.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.GetPollResponse;

import java.util.concurrent.Callable;

public final class PollInsertCallable implements Callable {
    public final PollDaoImpl __dao;
    public final GetPollResponse poll;

    public PollInsertCallable(PollDaoImpl pollDaoImpl, GetPollResponse getPollResponse) {
        this.__dao = pollDaoImpl;
        this.poll = getPollResponse;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.__dao.database.beginTransaction();
        try {
            long e = this.__dao.insertAdapter.insertAndReturnId(this.poll);
            this.__dao.database.setTransactionSuccessful();
            return Long.valueOf(e);
        } finally {
            this.__dao.database.endTransaction();
        }
    }
}
