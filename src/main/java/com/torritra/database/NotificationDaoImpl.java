/*
 * Gives RxJava Single access to the Notification table: each method wraps a callable built on this
 * DAO in Single.fromCallable, so no database work happens until a subscriber arrives, and each
 * subscription runs it again. The insert adapter and delete statement are built once in the
 * constructor and exposed as public fields on the DAO that the callables receive.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.notification.NotificationResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl implements NotificationDao {
  public final RoomDatabase database;

  public final NotificationInsertAdapter insertAdapter;

  public final NotificationDeleteAllStatement deleteAllStatement;

  public NotificationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new NotificationInsertAdapter(database);
    this.deleteAllStatement = new NotificationDeleteAllStatement(database);
  }

  @Override
  public final Single deleteNotifications() {
    return Single.fromCallable(new NotificationDeleteCallable(NotificationDaoImpl.this));
  }

  @Override
  public final Single insertNotifications(final NotificationResponse listResponse) {
    return Single.fromCallable(new NotificationInsertCallable(NotificationDaoImpl.this, listResponse));
  }

  @Override
  public final Single getNotifications() {
    final String _sql = "Select * From Notification";
    // The SQL has no placeholders, so the statement is acquired with 0 arguments and handed to the
    // callable together with this DAO.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new NotificationQueryCallable(NotificationDaoImpl.this, _statement));
  }
}
