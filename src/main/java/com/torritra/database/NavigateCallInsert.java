/*
 * Inserts one NavigateCallResponse through the navigate DAO's insertion adapter inside a
 * transaction and returns the new row id as a Long.
 */
package com.torritra.database;

import com.torritra.models.navigate.NavigateCallResponse;

import java.util.concurrent.Callable;

public final class NavigateCallInsert implements Callable {
    public final NavigateDaoImpl dao;
    public final NavigateCallResponse response;

    public NavigateCallInsert(NavigateDaoImpl dao2, NavigateCallResponse navigateCallResponse) {
        this.dao = dao2;
        this.response = navigateCallResponse;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // If this insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // back and the exception leaves call unchanged.
            long _result = this.dao.__insertionAdapterOfNavigateCallResponse.insertAndReturnId(this.response);
            this.dao.__db.setTransactionSuccessful();
            return Long.valueOf(_result);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
