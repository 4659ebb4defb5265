package com.torritra.database;

import androidx.room.RoomDatabase;

public final class FilterMetaDeleteAllQuery extends k1.q_2 {
  public FilterMetaDeleteAllQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String b() {
    // There is no WHERE clause, so this removes every FilterMeta row.
    final String _query = "Delete from FilterMeta";
    return _query;
  }
}
