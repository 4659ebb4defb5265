/*
 * Reads and writes FilterMeta rows through Room: insertCacheItems saves entities through
 * FilterMetaInsertionAdapter, getFilterMeta reads them back by eventId, module and section,
 * updateCacheItems moves chosen rows to another eventId, section and module, and clearCache
 * empties the table through FilterMetaDeleteAllQuery. All four methods work on the one
 * RoomDatabase held in __db, and both helper objects are built on that same database in the
 * constructor. Each method checks that it is not inside a suspending transaction before touching
 * the database.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import static com.torritra.database.e9.a_2.J;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.filter.models.FilterMeta;

import java.util.ArrayList;
import java.util.List;


/**
 * Data access for FilterMeta rows in a RoomDatabase. Each write runs between beginTransaction() and endTransaction(), and setTransactionSuccessful()
 * is called only after the statement succeeds.
 */
public final class FilterMetaDaoImpl implements CacheDao {
  public final RoomDatabase __db;

  /**
   * Binds one FilterMeta per INSERT OR REPLACE and collects the row ids; it is used only by
   * insertCacheItems.
   */
  public final FilterMetaInsertionAdapter __insertionAdapterOfFilterMeta;

  /**
   * Shared DELETE statement; it must be released after each use so a later clearCache can acquire
   * it again.
   */
  public final FilterMetaDeleteAllQuery __filterMetaDeleteAllQuery;

  public FilterMetaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterMeta = new FilterMetaInsertionAdapter(__db);
    this.__filterMetaDeleteAllQuery = new FilterMetaDeleteAllQuery(__db);
  }

  @Override
  public final void clearCache() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and is released in the finally block
    // whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __filterMetaDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, since the query has no WHERE clause.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and this call ends the
      // transaction without committing it.
      __db.endTransaction();
      __filterMetaDeleteAllQuery.release(_stmt);
    }
  }

  @Override
  public final void updateCacheItems(final String eventId, final String section, final String module,
      final List<Long> sNo) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the IN list needs one placeholder per sNo; for sNo [4, 7,
    // 9] it ends with "WHERE sNo IN (?,?,?)". An empty list yields "IN ()".
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE FilterMeta SET eventId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" , section = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" , module = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE sNo IN (");
    final int _inputSize = sNo.size();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotMainThread();
    __db.assertNotSuspendingTransaction();
    // A new statement is compiled on every call rather than taken from a shared pool, because the
    // SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.getOpenHelper().getWritableDatabase().compileStatement(_sql);
    // Positions 1 to 3 follow the order of the SET clause: eventId, then section, then module.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, section);
    _argIndex = 3;
    _stmt.bindString(_argIndex, module);
    // The list values start at position 4, so for [4, 7, 9] they go to positions 4, 5 and 6.
    _argIndex = 4;
    for (Long _item : sNo) {
      if (_item == null) {
        // A null entry binds NULL, and in SQL a NULL never matches in an IN list, so it updates no
        // row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList getFilterMeta(final String module, final String eventId, final String section) {
    // Placeholders are filled in the SQL's order (eventId, module, section), which differs from
    // the parameter order (module, eventId, section).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From FilterMeta Where eventId =? And module = ? And section =?", 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, module);
    _argIndex = 3;
    _statement.bindString(_argIndex, section);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSNo = J(_cursor, "sNo");
      final int _cursorIndexOfId = J(_cursor, "id");
      final int _cursorIndexOfName = J(_cursor, "name");
      final int _cursorIndexOfImage = J(_cursor, "image");
      final int _cursorIndexOfEventId = J(_cursor, "eventId");
      final int _cursorIndexOfSection = J(_cursor, "section");
      final int _cursorIndexOfModule = J(_cursor, "module");
      final int _cursorIndexOfIsSelected = J(_cursor, "isSelected");
      // Sized from the row count; with no matching row the method returns an empty list, not null.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FilterMeta _item;
        final int _tmpSNo;
        _tmpSNo = _cursor.getInt(_cursorIndexOfSNo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpSection;
        if (_cursor.isNull(_cursorIndexOfSection)) {
          _tmpSection = null;
        } else {
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
        }
        final String _tmpModule;
        if (_cursor.isNull(_cursorIndexOfModule)) {
          _tmpModule = null;
        } else {
          _tmpModule = _cursor.getString(_cursorIndexOfModule);
        }
        final Boolean _tmpIsSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        // A stored 0 becomes false, any other integer becomes true, and NULL stays null.
        _tmpIsSelected = _tmp == null ? null : _tmp != 0;
        _item = new FilterMeta(_tmpSNo,_tmpId,_tmpName,_tmpImage,_tmpEventId,_tmpSection,_tmpModule,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final List<Long> insertCacheItems(final List<FilterMeta> list) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list go in one transaction, so if any insert throws, none of them is
    // committed and no id list is returned.
    __db.beginTransaction();
    List<Long> _result;
    try {
      // Ids come back in the same order as the input list.
      _result = __insertionAdapterOfFilterMeta.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }
}
