/*
 * Loads one session page from the DAO's database. call runs the bound query and maps the first row
 * into a MySessionResponse. Along the way it decodes the schedule agenda list from JSON text with
 * Gson and turns the two flag columns from integers into nullable Booleans. An empty result gives
 * null, the cursor is closed on every path, and the query is released only from finalize, so call
 * can be repeated until then.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.torritra.models.mysession.MySessionResponse;

import com.google.gson.Gson;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class MySessionLoader implements Callable<MySessionResponse> {
  public final MySessionDaoImpl dao;

  public final RoomSQLiteQuery query;

  public MySessionLoader(MySessionDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MySessionResponse call() {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the query does not return that column, so a
      // schema change surfaces here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduleAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAgenda");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
      final int _cursorIndexOfCoos = CursorUtil.getColumnIndexOrThrow(_cursor, "coos");
      final int _cursorIndexOfAllowCalSync = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCalSync");
      final MySessionResponse _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfScheduleAgenda)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfScheduleAgenda);
        }
        // The raw List cast below takes whatever Gson builds for this converter type. A NULL
        // agenda column decodes to null, not to an empty list.
        final Type _type = new StringConverter$70().getType();
        final List _tmpScheduleAgenda;
        _tmpScheduleAgenda = (List) new Gson().fromJson(_tmp, _type);
        final Integer _tmpTotalPages;
        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
          _tmpTotalPages = null;
        } else {
          _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
        }
        final Integer _tmpCurrentPage;
        if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
          _tmpCurrentPage = null;
        } else {
          _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        }
        // The flag is stored as an integer, so it passes through a nullable Integer first. NULL
        // gives null, 0 gives false, and any other value, such as 1, gives true.
        final Boolean _tmpCoos;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCoos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCoos);
        }
        if (_tmp_1 == null) {
          _tmpCoos = null;
        } else {
          _tmpCoos = _tmp_1 != 0;
        }
        // The same three-way conversion is done for allowCalSync. It is kept separate so that one
        // flag being NULL does not affect the other.
        final Boolean _tmpAllowCalSync;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowCalSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowCalSync);
        }
        if (_tmp_2 == null) {
          _tmpAllowCalSync = null;
        } else {
          _tmpAllowCalSync = _tmp_2 != 0;
        }
        _result = new MySessionResponse(_tmpId,_tmpScheduleAgenda,_tmpTotalPages,_tmpCurrentPage,_tmpCoos,_tmpAllowCalSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
