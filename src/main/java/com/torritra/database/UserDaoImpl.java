/*
 * Exposes the User table as RxJava Singles, and each operation runs only when subscribed.
 * Inserting a login runs LoginInsertCallable, which uses this DAO's database and insert adapter.
 * Deleting runs another callable built from this DAO.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomDatabase;

import com.torritra.models.login.LoginResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements LoginDao {
  public final RoomDatabase database;

  public final UserInsertAdapter insertAdapter;

  public final UserDeleteAllStatement deleteAllStatement;

  public UserDaoImpl(RoomDatabase database) {
    this.database = database;
    // LoginInsertCallable calls this adapter inside its own transaction.
    this.insertAdapter = new UserInsertAdapter(database);
    // the update adapter is created but not kept
    new UserUpdateAdapter(database);
    this.deleteAllStatement = new UserDeleteAllStatement(database);
  }

  @Override
  public final Single insertLogin(final LoginResponse loginResponse) {
    return Single.fromCallable(new LoginInsertCallable(UserDaoImpl.this, loginResponse));
  }

  @Override
  public final Single deleteLogin() {
    return Single.fromCallable(new PollDeleteAllCallable(UserDaoImpl.this));
  }
}
