/*
 * Reads the first row of a Room query into one ExhibitorListResponse that holds an id, a
 * Gson-decoded exhibitors list, count, totalPages and globalConsent, or returns null when no row
 * comes back. The database comes from the owning ExhibitorListDaoImpl, and the bound query passed
 * in is released only by finalize, so call() can be repeated on one instance. The cursor is closed
 * in finally.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorListResponse;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExhibitorListQuery implements Callable<ExhibitorListResponse> {
   public final ExhibitorListDaoImpl dao;
   public final RoomSQLiteQuery statement;

   public ExhibitorListQuery(ExhibitorListDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final ExhibitorListResponse call() {
      Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
      ExhibitorListResponse result = null;

      try {
         // getColumnIndexOrThrow, unlike the lookups in the other query classes here, throws when
         // a named column is missing from the result, so a schema mismatch fails before any row is
         // read.
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int exhibitorsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exhibitors");
         int countColumn = CursorUtil.getColumnIndexOrThrow(cursor, "count");
         int totalPagesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
         int globalConsentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "globalConsent");
         if (cursor.moveToFirst()) {
            Integer id;
            if (cursor.isNull(idColumn)) {
               id = null;
            } else {
               id = cursor.getInt(idColumn);
            }

            String exhibitorsJson;
            if (cursor.isNull(exhibitorsColumn)) {
               exhibitorsJson = null;
            } else {
               exhibitorsJson = cursor.getString(exhibitorsColumn);
            }

            // StringConverter$20's Type tells Gson to build the ArrayList; a NULL exhibitors
            // column gives a null json string and so a null list.
            Type exhibitorsType = new StringConverter$20().getType();
            ArrayList exhibitors = (ArrayList) new Gson().fromJson(exhibitorsJson, exhibitorsType);
            Integer count;
            if (cursor.isNull(countColumn)) {
               count = null;
            } else {
               count = cursor.getInt(countColumn);
            }

            Integer totalPages;
            if (cursor.isNull(totalPagesColumn)) {
               totalPages = null;
            } else {
               totalPages = cursor.getInt(totalPagesColumn);
            }

            String globalConsent;
            if (cursor.isNull(globalConsentColumn)) {
               globalConsent = null;
            } else {
               globalConsent = cursor.getString(globalConsentColumn);
            }

            // Positional arguments in the constructor's order: id, exhibitors, count, totalPages,
            // globalConsent.
            result = new ExhibitorListResponse(id, exhibitors, count, totalPages, globalConsent);
         }
      } finally {
         cursor.close();
      }

      return result;
   }
}
