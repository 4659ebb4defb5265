/*
 * Inserts one PeopleFilterResponse through the DAO's insertion adapter inside a transaction and
 * returns the new row id for PeopleFilterDaoImpl.insertPeopleFilter.
 */
package com.torritra.database;

import com.torritra.models.people.PeopleFilterResponse;

import java.util.concurrent.Callable;

public final class PeopleFilterInsertCallable implements Callable<Long> {
    public final PeopleFilterDaoImpl dao;

    public final PeopleFilterResponse model;

    public PeopleFilterInsertCallable(PeopleFilterDaoImpl dao, PeopleFilterResponse model) {
        this.dao = dao;
        this.model = model;
    }

    @Override
    public final Long call() {
        dao.__db.beginTransaction();
        try {
            long _result = this.dao.__insertionAdapterOfPeopleFilterResponse.insertAndReturnId(model);
            // Only this call makes endTransaction commit; an exception from the insert skips it
            // and the insert is rolled back.
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }

}
