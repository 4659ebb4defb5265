/*
 * Inserts one CreatePollResponse through a PollDaoImpl2's insertion adapter inside a transaction
 * and returns the new row id as a Long.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.CreatePollResponse;

import java.util.concurrent.Callable;

public final class CreatePollInsertCallable implements Callable {
    public final PollDaoImpl2 dao;
    public final CreatePollResponse response;

    public CreatePollInsertCallable(PollDaoImpl2 pollDaoImpl2, CreatePollResponse createPollResponse) {
        this.dao = pollDaoImpl2;
        this.response = createPollResponse;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the insert back, leaving the table as it was.
        this.dao.__db.beginTransaction();
        try {
            // Insert CreatePollResponse entity
            long newRowId = this.dao.__insertionAdapterOfCreatePollResponse.insertAndReturnId(this.response);
            this.dao.__db.setTransactionSuccessful();
            return Long.valueOf(newRowId);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
