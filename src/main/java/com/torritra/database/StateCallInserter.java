/*
 * Inserts one state call response through the DAO's insert adapter within a transaction and
 * returns the id reported by insertAndReturnId.
 */
package com.torritra.database;

import com.torritra.models.statecall.StateCallResponse;

import java.util.concurrent.Callable;

public final class StateCallInserter implements Callable<Long> {
  public final StateCallResponse response;

  public final StateCallDaoImpl dao;

  public StateCallInserter(StateCallDaoImpl dao, StateCallResponse response) {
    this.dao = dao;
    this.response = response;
  }

  @Override
  public Long call() {
    dao.database.beginTransaction();
    try {
      // The commit happens only if this returns normally. Otherwise endTransaction rolls back.
      long _result = dao.insertAdapter.insertAndReturnId(response);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
