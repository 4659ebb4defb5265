/*
 * Exposes leaderboard reads and a clear operation over a Room database as RxJava Singles. The
 * constructor prepares the delete-all statement once and keeps it. Each method wraps a Callable
 * that is handed this object, so no SQL runs until the Single is subscribed.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

public final class LeaderboardDaoImpl implements SyncDao {
  public final RoomDatabase __db;

  public final LeaderboardDeleteAllStatement __preparedStmtOfDeleteAll;

  public LeaderboardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // the insert adapter is built but not kept
    new LeaderboardPointInsertAdapter(__db);
    this.__preparedStmtOfDeleteAll = new LeaderboardDeleteAllStatement(__db);
  }

  @Override
  public final Single clearSync() {
    final FeedsItemDeleteCallable _callable = new FeedsItemDeleteCallable(this);
    return Single.fromCallable(_callable);
  }

  @Override
  public final Single getLeaderBoardPoints() {
    // Acquired with zero bind arguments, since the query selects every Leaderboard row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From Leaderboard", 0);
    return Single.fromCallable(new LeaderBoardPointsQuery(this, _statement));
  }
}
