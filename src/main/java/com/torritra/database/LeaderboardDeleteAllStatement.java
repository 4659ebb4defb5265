/*
 * Supplies Room with the SQL that removes every row from the Leaderboard table, as a statement
 * that can be compiled once and reused.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class LeaderboardDeleteAllStatement extends SharedSQLiteStatement {
  public LeaderboardDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM Leaderboard";
    return query;
  }
}
