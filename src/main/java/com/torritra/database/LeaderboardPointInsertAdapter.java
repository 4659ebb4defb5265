/*
 * Maps a LeaderBoardPointsResponse onto a three-column insert for Room's insertion adapter,
 * binding the id as an integer and the rule and score as text.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

public final class LeaderboardPointInsertAdapter extends EntityInsertionAdapter {
  public LeaderboardPointInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // INSERT OR REPLACE overwrites a row that clashes on a key instead of failing; the column
    // order fixes bind indexes 1 to 3.
    return "INSERT OR REPLACE INTO `Leaderboardpoint` (`id`,`rule`,`score`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    LeaderBoardPointsResponse value = (LeaderBoardPointsResponse) o;
    // Null fields are bound as SQL NULL; a non-null id is converted to long for bindLong, and rule
    // and score go in as strings.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.getId());
    }

    if (value.getRule() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getRule());
    }

    if (value.getScore() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getScore());
    }
  }
}
