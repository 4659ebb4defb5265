/*
 * Inserts one BlockedUsers row through the DAO's insertion adapter inside a database transaction
 * and returns the new row id.
 */
package com.torritra.database;

import com.torritra.models.block.user.BlockedUsers;

import java.util.concurrent.Callable;

public final class InsertBlockedUserCallable implements Callable<Long> {
    public final BlockedUsers blockedUsers;

    public final BlockedUsersDaoImpl dao;

    public InsertBlockedUserCallable(final BlockedUsersDaoImpl dao, final BlockedUsers blockedUsers) {
        this.dao = dao;
        this.blockedUsers = blockedUsers;
    }

    @Override
    public Long call() {
        this.dao.__db.beginTransaction();
        try {
            final Long id = this.dao.__insertionAdapterOfBlockedUsers.insertAndReturnId(this.blockedUsers);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in finally rolls it back.
            this.dao.__db.setTransactionSuccessful();
            return id;
        }
        finally {
            this.dao.__db.endTransaction();
        }
    }
}
