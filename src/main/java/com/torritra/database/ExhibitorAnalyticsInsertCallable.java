/*
 * Inserts one ExhibitorAnalyticsActiveUserResponse through the DAO's insertion adapter inside a
 * transaction and returns the new row id as a boxed long.
 */
package com.torritra.database;

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;

import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsInsertCallable implements Callable {
    public final ExhibitorAnalyticsActiveUserResponse response;
    public final ActiveUserDaoImpl dao;


    public ExhibitorAnalyticsInsertCallable(ActiveUserDaoImpl dao, ExhibitorAnalyticsActiveUserResponse response) {
        this.dao = dao;
        this.response = response;
    }


    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            // If the insert throws, the success flag is never set and endTransaction in finally
            // rolls the transaction back, so nothing partial is committed.
            long _result_1 = dao.insertionAdapter.insertAndReturnId(response);
            dao.database.setTransactionSuccessful();
            return _result_1;
        } finally {
            dao.database.endTransaction();
        }
    }
}
