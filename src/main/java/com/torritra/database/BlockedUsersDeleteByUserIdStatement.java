/*
 * Supplies Room with a reusable delete statement for BlockedUsers rows whose userID equals its one
 * placeholder, which must be bound before it runs.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class BlockedUsersDeleteByUserIdStatement extends SharedSQLiteStatement {
  public BlockedUsersDeleteByUserIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM BlockedUsers where userID =?";
    return query;
  }
}
