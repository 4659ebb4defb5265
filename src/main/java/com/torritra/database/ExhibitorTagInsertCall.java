/*
 * Inserts one ExhibitorTagListResponse through the DAO's insert adapter inside a transaction and
 * returns the new row id. Because endTransaction runs in finally, an exception before
 * setTransactionSuccessful rolls the insert back.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorTagListResponse;

import java.util.concurrent.Callable;

public final class ExhibitorTagInsertCall implements Callable {
    public final ExhibitorTagDaoImpl dao;
    public final ExhibitorTagListResponse response;

    public ExhibitorTagInsertCall(ExhibitorTagDaoImpl dao, ExhibitorTagListResponse response) {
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
