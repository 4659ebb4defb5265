/*
 * Inserts one LoginResponse through the DAO's insert adapter inside a transaction and returns the
 * new row id.
 */
package com.torritra.database;

import com.torritra.models.login.LoginResponse;

import java.util.concurrent.Callable;

public final class LoginInsertCallable implements Callable<Long> {
    public LoginInsertCallable(UserDaoImpl dao, LoginResponse response) {
        this.dao = dao;
        this.response = response;
    }

        public final UserDaoImpl dao;

        public final LoginResponse response;

    @Override
    public final Long call() {
        // insert inside a database transaction
        dao.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the insert back.
            long _result = dao.insertAdapter.insertAndReturnId(response);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
