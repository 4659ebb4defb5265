package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Prepared statement that removes every blocked user.
 */
public final class BlockedUsersDeleteAllStatement extends k1.q_2 {
  public BlockedUsersDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    final String query = "DELETE FROM BlockedUsers";
    return query;
  }
}
