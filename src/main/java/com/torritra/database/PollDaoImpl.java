package com.torritra.database;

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
  public final rl.c_2 deleteGetPolls() {
    final String _sql = "Select * From getPollList";
    // The 0 passed here means the SQL has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new rl.c_2<>(new PollQueryCallable(PollDaoImpl.this, _statement));
  }

  @Override
  public final rl.c_2 insertGetPoll(final GetPollResponse listResponse) {
    return new rl.c_2<>(new PollInsertCallable(PollDaoImpl.this, listResponse));
  }

  @Override
  public final io.reactivex.internal.operators.single.b_2 getGetPolls() {
    // Returns a single rather than the rl.c_2 type used by the other two methods.
    return new io.reactivex.internal.operators.single.b_2<>(new PollDeleteCallable(PollDaoImpl.this));
  }
}
