package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Prepared statement that removes blocked users whose userID equals the one bound argument.
 */
public final class BlockedUsersDeleteByUserIdStatement extends k1.q_2 {
  public BlockedUsersDeleteByUserIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    final String query = "DELETE FROM BlockedUsers where userID =?";
    return query;
  }
}
