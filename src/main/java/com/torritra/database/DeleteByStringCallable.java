/*
 * Deletes rows through the blocked-users DAO's shared prepared delete statement, binding the given
 * id as its only parameter, and returns the number of rows the statement removed.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteByStringCallable implements Callable {
    public final BlockedUsersDaoImpl dao;
    public final String id;

    public DeleteByStringCallable(BlockedUsersDaoImpl blockedUsersDaoImpl, String str) {
        this.dao = blockedUsersDaoImpl;
        this.id = str;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteByUserId.acquire();
        String str = this.id;
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (str == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, str);
        }
        // The delete runs inside a transaction, so if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the work back.
        this.dao.__db.beginTransaction();
        try {
            Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
            this.dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.__db.endTransaction();
            // The statement goes back to its shared holder after the transaction ends, on success
            // or failure, so later calls can acquire it again.
            this.dao.__preparedStmtOfDeleteByUserId.release(_stmt);
        }
    }
}
