package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Prepared statement that clears every row of Leaderboard.
 */
public final class LeaderboardDeleteAllStatement extends k1.q_2 {
  public LeaderboardDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    final String query = "DELETE FROM Leaderboard";
    return query;
  }
}
