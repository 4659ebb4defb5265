/*
 * Inserts one RecentSearchData through the DAO's insert adapter inside a transaction and returns
 * the row id. endTransaction in finally rolls back if the insert throws before being marked
 * successful.
 */
package com.torritra.database;

import com.torritra.models.search.RecentSearchData;

import java.util.concurrent.Callable;

public final class RecentSearchInsertCall implements Callable {
    public final RecentSearchDaoImpl dao;
    public final RecentSearchData data;

    public RecentSearchInsertCall(RecentSearchDaoImpl dao, RecentSearchData data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            long _result = dao.__RecentSearchInsertAdapter.insertAndReturnId(data);
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
