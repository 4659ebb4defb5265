/*
 * Inserts one ActionPollResponse through the DAO's insertion adapter inside a transaction and
 * returns the new row id whenever call() runs.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ActionPollResponse;

import java.util.concurrent.Callable;

public final class ActionPollInsertCallable implements Callable<Long> {
    public final ActionPollDaoImpl dao;

    public final ActionPollResponse response;

    public ActionPollInsertCallable(ActionPollDaoImpl dao, ActionPollResponse response) {
        this.dao = dao;
        this.response = response;
    }

    @Override
    public Long call() {
        dao.__db.beginTransaction();
        try {
            final Long rowId = dao.__insertionAdapterOfActionPollResponse.insertAndReturnId(response);
            // Marked successful only after the insert returns; if it throws, endTransaction in
            // finally rolls back instead of committing.
            dao.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
