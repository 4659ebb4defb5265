/*
 * Writes one ExhibitorCategoryListResponse through the DAO's insertion adapter inside a
 * transaction and returns the new row id as a Long. No shared statement is acquired here, since
 * the adapter acquires and releases its own.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import java.util.concurrent.Callable;

public final class InsertExhibitorCategoryListCallable extends Object implements Callable {
    public final ExhibitorCategoryDaoImpl __ExhibitorCategoryDao_impl;

    public final ExhibitorCategoryListResponse __exhibitorCategoryListResponse;

    public InsertExhibitorCategoryListCallable(ExhibitorCategoryDaoImpl __ExhibitorCategoryDao_impl, ExhibitorCategoryListResponse __exhibitorCategoryListResponse) {

        this.__ExhibitorCategoryDao_impl = __ExhibitorCategoryDao_impl;
        this.__exhibitorCategoryListResponse = __exhibitorCategoryListResponse;
    }

    @Override
    public Object call() {


        this.__ExhibitorCategoryDao_impl.__db.beginTransaction();
        try {
            // insertAndReturnId gives back the SQLite row id of the inserted row. On an exception
            // the transaction below rolls back and nothing is returned.
            Long _result = this.__ExhibitorCategoryDao_impl.__insertionAdapterOfExhibitorCategoryListResponse.insertAndReturnId(this.__exhibitorCategoryListResponse);
            this.__ExhibitorCategoryDao_impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__ExhibitorCategoryDao_impl.__db.endTransaction();
        }
    }
}
