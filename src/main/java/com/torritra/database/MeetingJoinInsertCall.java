/*
 * Inserts one MeetingJoinResponse through the DAO's insert adapter inside a transaction and
 * returns the row id. endTransaction in finally commits only after setTransactionSuccessful, so
 * any failure rolls back.
 */
package com.torritra.database;

import com.torritra.models.meeting.MeetingJoinResponse;

import java.util.concurrent.Callable;

public final class MeetingJoinInsertCall implements Callable {
    public final MeetingJoinDaoImpl dao;
    public final MeetingJoinResponse response;

    public MeetingJoinInsertCall(MeetingJoinDaoImpl dao, MeetingJoinResponse response) {
        this.dao = dao;
        this.response = response;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            long _result = dao.insertionAdapter.insertAndReturnId(response);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
