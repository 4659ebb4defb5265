package com.torritra.database;

import com.torritra.models.block.user.BlockedUsers;

import java.util.concurrent.Callable;

/**
 * Inserts one blocked user inside a transaction and returns the new row id.
 */
public final class InsertBlockedUserCallable implements Callable<Long> {
    public final BlockedUsers blockedUsers;

    public final BlockedUsersDao2 dao;

    public InsertBlockedUserCallable(final BlockedUsersDao2 dao, final BlockedUsers blockedUsers) {
        this.dao = dao;
        this.blockedUsers = blockedUsers;
    }

    @Override
    public Long call() {
        // Begin, mark successful, end. If the insert throws, the success mark is skipped and the
        // finally block rolls the transaction back.
        this.dao.database.beginTransaction();
        try {
            final Long id = this.dao.insertStatement.e(this.blockedUsers);
            this.dao.database.setTransactionSuccessful();
            return id;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}
