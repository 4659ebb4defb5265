/*
 * Supplies the statement "Delete from FilterMeta", which removes every row;
 * FilterMetaDaoImpl.clearCache acquires, runs and releases it.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class FilterMetaDeleteAllQuery extends SharedSQLiteStatement {
  public FilterMetaDeleteAllQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "Delete from FilterMeta";
    return _query;
  }
}
