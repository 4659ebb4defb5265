/*
 * Inserts one EventBannerResponse through the DAO's insert adapter inside a transaction and
 * returns the new row id. endTransaction in finally commits only if setTransactionSuccessful was
 * reached, so a throwing insert is rolled back.
 */
package com.torritra.database;

import com.torritra.models.eventbanner.EventBannerResponse;

import java.util.concurrent.Callable;

public final class EventBannerInsertCall implements Callable {
    public final EventBannerDaoImpl dao;
    public final EventBannerResponse response;

    public EventBannerInsertCall(EventBannerDaoImpl dao, EventBannerResponse response) {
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
