/*
 * Loads one exhibitor team member page from the DAO's database. call runs the bound query, reads
 * id and the three paging counters as nullable integers, and decodes the members column from JSON
 * text with Gson. It then builds an ExhibitorTeamMemberResponse from the first row. An empty
 * result gives null, the cursor is closed on every path, and the query is released only from
 * finalize.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

import com.google.gson.Gson;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorTeamMemberLoader implements Callable<ExhibitorTeamMemberResponse> {
  public final ExhibitorTeamMemberDaoImpl dao;

  public final RoomSQLiteQuery query;

  public ExhibitorTeamMemberLoader(ExhibitorTeamMemberDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ExhibitorTeamMemberResponse call() {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // getColumnIndexOrThrow makes a missing column fail here with an IllegalArgumentException,
      // instead of failing later during the row reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final ExhibitorTeamMemberResponse _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMembers);
        }
        // The Type from this converter decides what element class Gson builds. The raw List cast
        // below accepts whatever it returns without checking.
        final Type _type = new StringConverter$31().getType();
        final List _tmpMembers;
        // A NULL members column gives a null _tmp, which fromJson turns into null rather than an
        // empty list.
        _tmpMembers = (List) new Gson().fromJson(_tmp, _type);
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
        final Integer _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        }
        // Paging values stay boxed, so a NULL totalPages reaches the response as null rather than
        // 0.
        _result = new ExhibitorTeamMemberResponse(_tmpId,_tmpMembers,_tmpTotalPages,_tmpCurrentPage,_tmpTotalCount);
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
