/*
 * Implements the blocked-user DAO on a Room database by wrapping each query, insert and delete in
 * an RxJava Single built from a Callable. The constructor builds the insert adapter and the
 * delete-by-user statement once, against the same database. Each callable is handed this object.
 * No SQL runs when a method is called, only when the returned Single is subscribed, but query
 * arguments are bound at call time.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.block.user.BlockedUsers;

public final class BlockedUsersDaoImpl implements BlockedUserDao {
  public final RoomDatabase __db;

  public final BlockedUsersInsertAdapter __insertionAdapterOfBlockedUsers;

  public final BlockedUsersDeleteByUserIdStatement __preparedStmtOfDeleteByUserId;

  public BlockedUsersDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockedUsers = new BlockedUsersInsertAdapter(__db);
    // the delete-all statement is built but not kept
    new BlockedUsersDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteByUserId = new BlockedUsersDeleteByUserIdStatement(__db);
  }

  @Override
  public final Single deleteBlockedUser(final String userId) {
    return Single.fromCallable(new DeleteByStringCallable(this, userId));
  }

  @Override
  public final Single getAllBlockedUsers() {
    // Acquired with zero bind arguments, because the query selects every BlockedUsers row with no
    // filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From BlockedUsers", 0);
    return Single.fromCallable(new BlockedUsersQuery(this, _statement));
  }

  @Override
  public final Single insertBlockedUsers(final BlockedUsers blockedUsers) {
    return Single.fromCallable(new InsertBlockedUserCallable(this, blockedUsers));
  }

  @Override
  public final Single getBlockedUsers(final String userId) {
    final String _sql = "Select * from BlockedUsers where userID =?";
    // Acquired with room for exactly one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id is bound as SQL NULL; since `userID = NULL` is never true in SQL, that query
    // matches no rows.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final BlockedUsersQuery2 _callable = new BlockedUsersQuery2(this, _statement);
    return Single.fromCallable(_callable);
  }
}
