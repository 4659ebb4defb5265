package com.torritra.database;

import androidx.room.RoomDatabase;

import roomdb.SharedStatement;

/**
 * Holds the statement that clears every row from getQnaQuestion.
 */
public final class QnaQuestionDeleteAdapter extends SharedStatement {
   public QnaQuestionDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM getQnaQuestion";
   }
}
