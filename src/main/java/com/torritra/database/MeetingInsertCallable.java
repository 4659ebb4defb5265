/*
 * Inserts one MeetingResponse through the DAO's insertion adapter within a transaction and returns
 * the row id; it backs MeetingDaoImpl.insertMeeting.
 */
package com.torritra.database;

import com.torritra.models.meeting.MeetingResponse;

import java.util.concurrent.Callable;

public final class MeetingInsertCallable implements Callable<Long> {
    public final MeetingDaoImpl dao;

    public final MeetingResponse model;

    public MeetingInsertCallable(MeetingDaoImpl dao, MeetingResponse model) {
        this.dao = dao;
        this.model = model;
    }

    @Override
    public final Long call() {
        dao.__db.beginTransaction();
        try {
            long _result = this.dao.__insertionAdapterOfMeetingResponse.insertAndReturnId(model);
            // Commits only when the insert returned normally; an exception skips this line, and
            // endTransaction then rolls back.
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }

}
