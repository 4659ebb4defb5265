package com.torritra.database;

import com.torritra.models.meeting.MeetingResponse;

import java.util.concurrent.Callable;

/**
 * Inserts one MeetingResponse and returns the adapter's long result.
 */
public final class MeetingInsertCallable implements Callable<Long> {
    public final MeetingDaoImpl dao;

    public final MeetingResponse model;

    public MeetingInsertCallable(MeetingDaoImpl dao, MeetingResponse model) {
        this.dao = dao;
        this.model = model;
    }

    @Override
    public final Long call() {
        dao.__db.c();
        try {
            long _result = this.dao.__insertionAdapterOfMeetingResponse.e(model);
            dao.__db.l();
            return _result;
        } finally {
            dao.__db.j();
        }
    }

}
