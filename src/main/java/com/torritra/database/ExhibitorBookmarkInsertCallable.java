/*
 * Inserts one exhibitor bookmark through the DAO's insertion adapter inside a database transaction
 * and returns the row id the adapter reports, boxed as a Long.
 */
package com.torritra.database;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

import java.util.concurrent.Callable;

public final class ExhibitorBookmarkInsertCallable implements Callable {
  public final ExhibitorBookmarkDaoImpl __dao;
  public final ExhibitorBookmarkResponse exhibitorBookmarkResponse;

  public ExhibitorBookmarkInsertCallable(ExhibitorBookmarkDaoImpl __dao,
      ExhibitorBookmarkResponse exhibitorBookmarkResponse) {
    this.__dao = __dao;
    this.exhibitorBookmarkResponse = exhibitorBookmarkResponse;
  }

  @Override
  public final Object call() {
    __dao.database.beginTransaction();
    try {
      long _result = __dao.insertionAdapter.insertAndReturnId(exhibitorBookmarkResponse);
      // Reached only if the insert returned normally; if it threw, endTransaction in the finally
      // block ends the transaction without this mark, so the insert is rolled back.
      __dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      __dao.database.endTransaction();
    }
  }
}
