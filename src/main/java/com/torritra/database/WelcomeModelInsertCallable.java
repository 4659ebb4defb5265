/*
 * Inserts one WelcomeModel through BranoTecDaoImpl's insert adapter inside a transaction and
 * returns the new row id. Ending the transaction in finally rolls it back if the insert throws
 * before setTransactionSuccessful.
 */
package com.torritra.database;

import com.torritra.models.branotec.WelcomeModel;

import java.util.concurrent.Callable;

public final class WelcomeModelInsertCallable implements Callable<Long> {
   public final BranoTecDaoImpl dao;
   public final WelcomeModel welcomeModel;

   public WelcomeModelInsertCallable(BranoTecDaoImpl dao, WelcomeModel welcomeModel) {
      this.dao = dao;
      this.welcomeModel = welcomeModel;
   }

   @Override
   public final Long call() {
      this.dao.database.beginTransaction();

      long rowId;
      try {
         rowId = this.dao.insertAdapter.insertAndReturnId(this.welcomeModel);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return rowId;
   }
}
