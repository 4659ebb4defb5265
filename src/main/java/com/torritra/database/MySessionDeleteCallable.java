/*
 * Runs the DAO's prepared session delete statement inside one transaction and returns the number
 * of rows it removed. The statement is borrowed from the adapter and released afterwards.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MySessionDeleteCallable implements Callable<Integer> {
    public final MySessionDaoImpl dao;

    public MySessionDeleteCallable(MySessionDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Integer call() {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteMySession.acquire();
        dao.__db.beginTransaction();
        try {
            // executeUpdateDelete reports the number of affected rows, so 0 means the statement
            // matched nothing. If it throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back.
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteMySession.release(_stmt);
        }
    }
}
