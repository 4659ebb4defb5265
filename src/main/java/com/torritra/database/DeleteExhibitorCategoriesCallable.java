/*
 * Runs the shared delete-all statement of ExhibitorCategoryDaoImpl inside one transaction and
 * returns the number of rows removed as an Integer.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteExhibitorCategoriesCallable extends Object implements Callable {
    public final ExhibitorCategoryDaoImpl __ExhibitorCategoryDao_impl;

    public DeleteExhibitorCategoriesCallable(ExhibitorCategoryDaoImpl __ExhibitorCategoryDao_impl) {

        this.__ExhibitorCategoryDao_impl = __ExhibitorCategoryDao_impl;
    }

    @Override
    public Object call() {
        // acquire is paired with release in the finally block, so the shared statement is handed
        // back even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__ExhibitorCategoryDao_impl.deleteAllStatement.acquire();

        this.__ExhibitorCategoryDao_impl.__db.beginTransaction();
        try {
            Integer _result = _stmt.executeUpdateDelete();
            this.__ExhibitorCategoryDao_impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // If setTransactionSuccessful was never reached, endTransaction rolls the delete back.
            this.__ExhibitorCategoryDao_impl.__db.endTransaction();
            this.__ExhibitorCategoryDao_impl.deleteAllStatement.release(_stmt);
        }
    }
}
