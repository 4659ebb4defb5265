/*
 * Inserts one MySessionResponse through the DAO's insertion adapter inside a transaction and
 * returns the new row id as a boxed Long.
 */
package com.torritra.database;

import java.util.concurrent.Callable;

public final class InsertMySessionCallable implements Callable {
    public final MySessionDaoImpl dao;
    public final com.torritra.models.mysession.MySessionResponse session;

    public InsertMySessionCallable(MySessionDaoImpl dao, com.torritra.models.mysession.MySessionResponse session) {
        this.dao = dao;
        this.session = session;
    }

    @Override
    public final Object call() {
        dao.__db.beginTransaction();
        try {
            long id = dao.__insertionAdapterOfMySessionsResponse.insertAndReturnId(session);
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction rolls it back.
            dao.__db.setTransactionSuccessful();
            return id;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
