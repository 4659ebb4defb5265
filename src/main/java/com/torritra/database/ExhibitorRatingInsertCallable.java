/*
 * Inserts one ExhibitorRatingResponse through the DAO's insertion adapter inside a transaction and
 * returns the new row id. This is the work that ExhibitorRatingDaoImpl.insertExhibitorRating
 * defers into a Single.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import java.util.concurrent.Callable;

public final class ExhibitorRatingInsertCallable implements Callable<Long> {
    public final ExhibitorRatingDaoImpl dao;

    public final ExhibitorRatingResponse model;

    public ExhibitorRatingInsertCallable(ExhibitorRatingDaoImpl dao, ExhibitorRatingResponse model) {
        this.dao = dao;
        this.model = model;
    }

    @Override
    public final Long call() {
        dao.__db.beginTransaction();
        try {
            long _result = this.dao.__insertionAdapterOfExhibitorRatingResponse.insertAndReturnId(model);
            // Marking success is what makes endTransaction commit; if the insert throws, this is
            // skipped and the finally block rolls the insert back.
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }

}
