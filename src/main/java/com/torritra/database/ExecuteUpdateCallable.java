/*
 * Runs SessionDaoImpl's shared deleteAllQuery statement inside a transaction and returns how many
 * rows it changed.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ExecuteUpdateCallable implements Callable<Integer> {
   public final SessionDaoImpl dao;

   public ExecuteUpdateCallable(SessionDaoImpl dao) {
      this.dao = dao;
   }

   @Override
   public final Integer call() {
      SupportSQLiteStatement statement = this.dao.deleteAllQuery.acquire();
      this.dao.database.beginTransaction();

      Integer updatedRows;
      try {
         updatedRows = statement.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
         // The statement is handed back in finally, after the transaction ends, so the shared
         // statement can be reused even when the update throws.
         this.dao.deleteAllQuery.release(statement);
      }

      return updatedRows;
   }
}
