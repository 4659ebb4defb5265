/*
 * Deletes exhibitor team member rows with the DAO's prepared statement in one transaction and
 * returns the affected row count.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExhibitorTeamDeleteCallable implements Callable<Integer> {
    public final ExhibitorTeamMemberDaoImpl dao;

    public ExhibitorTeamDeleteCallable(ExhibitorTeamMemberDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Integer call() {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteMembers.acquire();
        dao.__db.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
            // The statement goes back to the shared adapter only after the transaction has ended,
            // whether the delete succeeded or threw.
            dao.__preparedStmtOfDeleteMembers.release(_stmt);
        }
    }
}
