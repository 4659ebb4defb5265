/*
 * Shared Room statement that deletes every row of the getQnaQuestion table; createQuery supplies
 * its SQL.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;


public final class QnaQuestionDeleteAdapter extends SharedSQLiteStatement {
   public QnaQuestionDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM getQnaQuestion";
   }
}
