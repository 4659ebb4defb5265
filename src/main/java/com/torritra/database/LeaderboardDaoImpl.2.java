package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

/**
 * Room access for leaderboard data; every query is wrapped so that it runs only when the returned
 * reactive source is subscribed.
 */
public final class LeaderboardDaoImpl implements LeaderBoardDao {
  public final RoomDatabase __db;

  public final LeaderboardDeleteAllStatement __preparedStmtOfDeleteAll;

  public LeaderboardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // the insert adapter is built but not kept
    new LeaderboardPointInsertAdapter(__db);
    this.__preparedStmtOfDeleteAll = new LeaderboardDeleteAllStatement(__db);
  }

  @Override
  public final io.reactivex.internal.operators.single.b_2 getSyncStatus() {
    final FeedsItemDeleteCallable _callable = new FeedsItemDeleteCallable(this);
    return new io.reactivex.internal.operators.single.b_2<>(_callable);
  }

  @Override
  public final rl.c_2 deleteAll() {
    // Despite the method name, this only selects every Leaderboard row; the held delete-all
    // statement is not used here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From Leaderboard", 0);
    return new rl.c_2<>(new LeaderBoardPointsQuery(this, _statement));
  }
}
