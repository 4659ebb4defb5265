/*
 * Inserts one SpeakerResponse through the DAO's insertion adapter in a transaction and returns the
 * new row id. A throw skips the success flag, so the insert is rolled back.
 */
package com.torritra.database;

import com.torritra.models.speakers.SpeakerResponse;

import java.util.concurrent.Callable;

public final class SpeakerInsertCallable implements Callable {
    public final SpeakerResponse data;
    public final SpeakerDaoImpl dao;

    public SpeakerInsertCallable(SpeakerDaoImpl dao, SpeakerResponse data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            long _result_1 = dao.insertionAdapter.insertAndReturnId(data);
            dao.database.setTransactionSuccessful();
            return _result_1;
        } finally {
            dao.database.endTransaction();
        }
    }
}
