/*
 * Reads one cached exhibitor analytics record from Room and turns it into an
 * ExhibitorAnalyticsResponse. The DAO builds the query and hands it in. call runs it on the DAO's
 * database and copies the first row field by field: numeric columns go through a null check into
 * Integer, and the two list columns are stored as JSON text and parsed with Gson. An empty result
 * gives null. The cursor is closed on every path, and the query is released only when this object
 * is finalized.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.gson.Gson;

import android.database.Cursor;

import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsReader implements Callable {
  public final ExhibitorAnalyticsDao2 __dao;
  /**
   * Prepared query with its arguments already bound by the DAO; call reuses it on every run, so
   * this reader can be called more than once until it is finalized.
   */
  public final RoomSQLiteQuery _statement;

  public ExhibitorAnalyticsReader(ExhibitorAnalyticsDao2 __dao, RoomSQLiteQuery _statement) {
    this.__dao = __dao;
    this._statement = _statement;
  }

  @Override
  public final Object call() {
    // The false argument tells DBUtil not to copy the result into a new cursor, and the null
    // cancellation signal means the query can't be cancelled once started.
    final Cursor _cursor = DBUtil.query(this.__dao.database, this._statement, false, null);
    try {
      final int _cursorIndexOfId = e9.a_2.J(_cursor, "id");
      final int _cursorIndexOfIsShowAnalytics = e9.a_2.J(_cursor, "isShowAnalytics");
      final int _cursorIndexOfProfileDownloadCount = e9.a_2.J(_cursor, "profileDownloadCount");
      final int _cursorIndexOfLoungeMeetingCount = e9.a_2.J(_cursor, "loungeMeetingCount");
      final int _cursorIndexOfFilterFields = e9.a_2.J(_cursor, "filterFields");
      final int _cursorIndexOfCtaCount = e9.a_2.J(_cursor, "ctaCount");
      final int _cursorIndexOfBusinessCount = e9.a_2.J(_cursor, "businessCount");
      final int _cursorIndexOfAnalytics = e9.a_2.J(_cursor, "analytics");
      final int _cursorIndexOfChatCount = e9.a_2.J(_cursor, "chatCount");
      final int _cursorIndexOfLimit = e9.a_2.J(_cursor, "limit");
      final int _cursorIndexOfTotalPages = e9.a_2.J(_cursor, "totalPages");
      final int _cursorIndexOfProfileViewCount = e9.a_2.J(_cursor, "profileViewCount");
      final int _cursorIndexOfCurrentPage = e9.a_2.J(_cursor, "currentPage");
      final int _cursorIndexOfVideoViewCount = e9.a_2.J(_cursor, "videoViewCount");
      final int _cursorIndexOfMeetingCount = e9.a_2.J(_cursor, "meetingCount");
      final int _cursorIndexOfImageViewCount = e9.a_2.J(_cursor, "imageViewCount");
      final int _cursorIndexOfLeadsScanned = e9.a_2.J(_cursor, "leadsScanned");
      final ExhibitorAnalyticsResponse _result;
      // moveToFirst returns false on an empty result, so the method returns null rather than an
      // empty response; any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // getInt returns a primitive and can't report NULL, so the check keeps a missing value as
        // null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpIsShowAnalytics;
        if (_cursor.isNull(_cursorIndexOfIsShowAnalytics)) {
          _tmpIsShowAnalytics = null;
        } else {
          _tmpIsShowAnalytics = _cursor.getInt(_cursorIndexOfIsShowAnalytics);
        }
        final Integer _tmpProfileDownloadCount;
        if (_cursor.isNull(_cursorIndexOfProfileDownloadCount)) {
          _tmpProfileDownloadCount = null;
        } else {
          _tmpProfileDownloadCount = _cursor.getInt(_cursorIndexOfProfileDownloadCount);
        }
        final Integer _tmpLoungeMeetingCount;
        if (_cursor.isNull(_cursorIndexOfLoungeMeetingCount)) {
          _tmpLoungeMeetingCount = null;
        } else {
          _tmpLoungeMeetingCount = _cursor.getInt(_cursorIndexOfLoungeMeetingCount);
        }
        final List _tmpFilterFields;
        // filterFields holds JSON text. A NULL column leaves _tmp null, and Gson's fromJson
        // returns null for null input, so the list becomes null rather than empty.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFilterFields)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFilterFields);
        }
        // Gson type of the stored filterFields JSON
        final Type _type = new StringConverter$56().getType();
        // A new Gson is built for each read; malformed JSON makes fromJson throw, and the
        // exception leaves call after the finally block closes the cursor.
        _tmpFilterFields = (List) new com.google.gson.Gson().fromJson(_tmp, _type);
        final Integer _tmpCtaCount;
        if (_cursor.isNull(_cursorIndexOfCtaCount)) {
          _tmpCtaCount = null;
        } else {
          _tmpCtaCount = _cursor.getInt(_cursorIndexOfCtaCount);
        }
        final Integer _tmpBusinessCount;
        if (_cursor.isNull(_cursorIndexOfBusinessCount)) {
          _tmpBusinessCount = null;
        } else {
          _tmpBusinessCount = _cursor.getInt(_cursorIndexOfBusinessCount);
        }
        final ArrayList _tmpAnalytics;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnalytics)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAnalytics);
        }
        // Gson type of the stored analytics JSON
        final Type _type_1 = new StringConverter$57().getType();
        // Parsed the same way as filterFields; the cast requires the Gson type to produce an
        // ArrayList, or a ClassCastException is thrown.
        _tmpAnalytics = (ArrayList) new com.google.gson.Gson().fromJson(_tmp_1, _type_1);
        final Integer _tmpChatCount;
        if (_cursor.isNull(_cursorIndexOfChatCount)) {
          _tmpChatCount = null;
        } else {
          _tmpChatCount = _cursor.getInt(_cursorIndexOfChatCount);
        }
        final Integer _tmpLimit;
        if (_cursor.isNull(_cursorIndexOfLimit)) {
          _tmpLimit = null;
        } else {
          _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        }
        final Integer _tmpTotalPages;
        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
          _tmpTotalPages = null;
        } else {
          _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
        }
        final Integer _tmpProfileViewCount;
        if (_cursor.isNull(_cursorIndexOfProfileViewCount)) {
          _tmpProfileViewCount = null;
        } else {
          _tmpProfileViewCount = _cursor.getInt(_cursorIndexOfProfileViewCount);
        }
        final Integer _tmpCurrentPage;
        if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
          _tmpCurrentPage = null;
        } else {
          _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        }
        final Integer _tmpVideoViewCount;
        if (_cursor.isNull(_cursorIndexOfVideoViewCount)) {
          _tmpVideoViewCount = null;
        } else {
          _tmpVideoViewCount = _cursor.getInt(_cursorIndexOfVideoViewCount);
        }
        final Integer _tmpMeetingCount;
        if (_cursor.isNull(_cursorIndexOfMeetingCount)) {
          _tmpMeetingCount = null;
        } else {
          _tmpMeetingCount = _cursor.getInt(_cursorIndexOfMeetingCount);
        }
        final Integer _tmpImageViewCount;
        if (_cursor.isNull(_cursorIndexOfImageViewCount)) {
          _tmpImageViewCount = null;
        } else {
          _tmpImageViewCount = _cursor.getInt(_cursorIndexOfImageViewCount);
        }
        final Integer _tmpLeadsScanned;
        if (_cursor.isNull(_cursorIndexOfLeadsScanned)) {
          _tmpLeadsScanned = null;
        } else {
          _tmpLeadsScanned = _cursor.getInt(_cursorIndexOfLeadsScanned);
        }
        // Arguments are passed by position, so their order must match ExhibitorAnalyticsResponse's
        // constructor exactly; swapping two Integer counts would compile but store each value in
        // the other field.
        _result = new ExhibitorAnalyticsResponse(_tmpId,_tmpIsShowAnalytics,_tmpProfileDownloadCount,_tmpLoungeMeetingCount,_tmpFilterFields,_tmpCtaCount,_tmpBusinessCount,_tmpAnalytics,_tmpChatCount,_tmpLimit,_tmpTotalPages,_tmpProfileViewCount,_tmpCurrentPage,_tmpVideoViewCount,_tmpMeetingCount,_tmpImageViewCount,_tmpLeadsScanned);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a Gson parse or the constructor throws, so the cursor is never left open.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Returns the query to Room's shared pool, but only when the garbage collector finalizes this
    // reader, not after each call.
    _statement.release();
  }
}
