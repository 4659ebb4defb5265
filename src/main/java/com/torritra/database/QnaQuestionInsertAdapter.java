/*
 * Binds a GetQnAQuestionsResponse into an insert on the getQnaQuestion table, where a conflicting
 * row is replaced rather than rejected. Scalars are bound as longs or NULL, the list is stored as
 * Gson JSON text, and the Boolean isAnonymous is stored as 1, 0 or NULL.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;


public final class QnaQuestionInsertAdapter extends EntityInsertionAdapter {
   public QnaQuestionInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `getQnaQuestion` (`id`,`count`,`totalPages`,`list`,`isAnonymous`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      GetQnAQuestionsResponse response = (GetQnAQuestionsResponse) entity;
      if (response.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, (long) response.getId());
      }

      if (response.getCount() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, (long) response.getCount());
      }

      if (response.getTotalPages() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, (long) response.getTotalPages());
      }

      // The list is serialized with a new Gson instance and written as JSON text in column 4.
      String listJson = new Gson().toJson(response.getList());
      if (listJson == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, listJson);
      }

      // Example: isAnonymous true binds 1, false binds 0, and null binds NULL.
      Integer anonymousFlag;
      if (response.isAnonymous() == null) {
         anonymousFlag = null;
      } else {
         boolean anonymous = response.isAnonymous();
         int flag;
         if (anonymous) {
            flag = 1;
         } else {
            flag = 0;
         }

         anonymousFlag = flag;
      }

      if (anonymousFlag == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, (long) anonymousFlag);
      }

   }
}
