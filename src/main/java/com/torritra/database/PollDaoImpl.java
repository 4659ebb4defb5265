/*
 * Exposes the getPollList table as RxJava Singles: reads, inserts and deletes each wrap a callable
 * built on this DAO in Single.fromCallable. The database work is deferred until subscription and
 * runs again on each subscribe. The insert adapter and delete-all statement are created once in
 * the constructor.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.GetPollResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollDaoImpl implements GetPollDao {
  public final RoomDatabase database;

  public final PollInsertAdapter insertAdapter;

  public final PollDeleteAllStatement deleteAllStatement;

  public PollDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new PollInsertAdapter(database);
    this.deleteAllStatement = new PollDeleteAllStatement(database);
  }

  @Override
  public final Single getGetPolls() {
    final String _sql = "Select * From getPollList";
    // The SQL has no placeholders, so the statement is acquired with 0 arguments and handed to the
    // query callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new PollQueryCallable(PollDaoImpl.this, _statement));
  }

  @Override
  public final Single insertGetPoll(final GetPollResponse listResponse) {
    return Single.fromCallable(new PollInsertCallable(PollDaoImpl.this, listResponse));
  }

  @Override
  public final Single deleteGetPolls() {
    // Returns a single rather than the Single type used by the other two methods.
    return Single.fromCallable(new PollDeleteCallable(PollDaoImpl.this));
  }
}
