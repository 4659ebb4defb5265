/*
 * Inserts one ExhibitorTeamMemberResponse through the DAO's insertion adapter within a
 * transaction, returning the inserted row id boxed as a Long.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

import java.util.concurrent.Callable;

public final class InsertTeamMemberCallable implements Callable {

    public final ExhibitorTeamMemberDaoImpl dao;
    public final ExhibitorTeamMemberResponse response;

    public InsertTeamMemberCallable(ExhibitorTeamMemberDaoImpl dao, ExhibitorTeamMemberResponse response) {
        this.dao = dao;
        this.response = response;
    }

    @Override
    public final Object call() {
        dao.__db.beginTransaction();
        try {
            long id = dao.__insertionAdapterOfExhibitorTeamMemberResponse.insertAndReturnId(response);
            dao.__db.setTransactionSuccessful();
            return id;
        } finally {
            // Always runs, committing when setTransactionSuccessful was called and rolling back
            // otherwise, so no transaction is left open after a failure.
            dao.__db.endTransaction();
        }
    }
}
