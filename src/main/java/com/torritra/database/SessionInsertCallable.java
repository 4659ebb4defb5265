/*
 * Inserts one SessionResponse via the DAO's shared insert adapter inside a transaction and returns
 * the new row id as a Long.
 */
package com.torritra.database;

import com.torritra.models.session.SessionResponse;

import java.util.concurrent.Callable;

public final class SessionInsertCallable implements Callable {
    public final SessionDaoImpl dao;
    public final SessionResponse response;

    public SessionInsertCallable(SessionDaoImpl sessionDaoImpl, SessionResponse sessionResponse) {
        this.dao = sessionDaoImpl;
        this.response = sessionResponse;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        // endTransaction in finally commits only if setTransactionSuccessful ran, so a failing
        // insert leaves the table unchanged.
        this.dao.database.beginTransaction();
        try {
            long j10 = this.dao.insertAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(j10);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
