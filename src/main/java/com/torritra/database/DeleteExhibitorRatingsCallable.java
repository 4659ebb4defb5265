/*
 * Empties the table behind ExhibitorRatingDaoImpl's shared delete-all statement in one transaction
 * and returns the row count that executeUpdateDelete reports.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteExhibitorRatingsCallable extends Object implements Callable {
    public final ExhibitorRatingDaoImpl __ExhibitorRatingDao_impl;

    public DeleteExhibitorRatingsCallable(ExhibitorRatingDaoImpl __ExhibitorRatingDao_impl) {

        this.__ExhibitorRatingDao_impl = __ExhibitorRatingDao_impl;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement _stmt = this.__ExhibitorRatingDao_impl.deleteAllStatement.acquire();

        // The transaction commits only if setTransactionSuccessful is reached; an exception skips
        // it, so endTransaction rolls back.
        this.__ExhibitorRatingDao_impl.__db.beginTransaction();
        try {
            Integer _result = _stmt.executeUpdateDelete();
            this.__ExhibitorRatingDao_impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__ExhibitorRatingDao_impl.__db.endTransaction();
            // Released after the transaction ends so the next call can reuse the statement.
            this.__ExhibitorRatingDao_impl.deleteAllStatement.release(_stmt);
        }
    }
}
