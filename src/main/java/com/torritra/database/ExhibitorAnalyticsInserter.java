/*
 * Inserts one exhibitor analytics response through the DAO's insert adapter inside a transaction
 * and returns the new row id.
 */
package com.torritra.database;

import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsInserter implements Callable<Long> {
    public final ExhibitorAnalyticsResponse response;

    public final ExhibitorAnalyticsDao2 dao;

    public ExhibitorAnalyticsInserter(ExhibitorAnalyticsDao2 dao, ExhibitorAnalyticsResponse response) {
        this.dao = dao;
        this.response = response;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            // The transaction commits only if the insert returns normally. An exception skips
            // setTransactionSuccessful, so endTransaction discards the insert.
            long _result = dao.insertAdapter.insertAndReturnId(response);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
