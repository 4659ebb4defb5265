/*
 * Inserts one SessionFilterResponse through SessionFilterDaoImpl's insertion adapter in a
 * transaction and returns the resulting row id.
 */
package com.torritra.database;

import com.torritra.models.session.SessionFilterResponse;

import java.util.concurrent.Callable;

public final class InsertSessionFilterCallable extends Object implements Callable {
    public final SessionFilterDaoImpl __SessionFilterDao_impl;

    public final SessionFilterResponse __sessionFilterResponse;

    public InsertSessionFilterCallable(SessionFilterDaoImpl __SessionFilterDao_impl, SessionFilterResponse __sessionFilterResponse) {

        this.__SessionFilterDao_impl = __SessionFilterDao_impl;
        this.__sessionFilterResponse = __sessionFilterResponse;
    }

    @Override
    public Object call() {


        this.__SessionFilterDao_impl.__db.beginTransaction();
        try {
            // The adapter binds the entity and runs its insert statement. The returned Long is the
            // row id of the written row.
            Long _result = this.__SessionFilterDao_impl.__insertionAdapterOfSessionFilterResponse.insertAndReturnId(this.__sessionFilterResponse);
            this.__SessionFilterDao_impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both paths; it commits only when setTransactionSuccessful was reached, and
            // otherwise the insert is rolled back.
            this.__SessionFilterDao_impl.__db.endTransaction();
        }
    }
}
