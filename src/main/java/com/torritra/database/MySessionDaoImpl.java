/*
 * Keeps the user's session list in the MySession table through Room, and exposes read, delete and
 * insert as RxJava Singles. Each method only creates a callable holding this DAO and defers it
 * with Single.fromCallable. The SQL then runs on subscription, using the database, insertion
 * adapter and delete statement kept in the public fields. One MySessionResponse becomes one row,
 * with its agenda list stored as JSON text.
 */
package com.torritra.database;

import com.google.gson.Gson;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.mysession.MySessionResponse;

public final class MySessionDaoImpl implements MySessionDao {
  public final RoomDatabase __db;

  public final MySessionDaoImpl.MySessionInsertAdapter __insertionAdapterOfMySessionsResponse;

  public final MySessionDaoImpl.MySessionDeleteAdapter __preparedStmtOfDeleteMySession;

  public MySessionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMySessionsResponse = new MySessionDaoImpl.MySessionInsertAdapter(__db);
    this.__preparedStmtOfDeleteMySession = new MySessionDaoImpl.MySessionDeleteAdapter(__db);
  }


  @Override
  public Single getMySessions() {
    // A SELECT of all rows with no bound arguments.
    final String _sql = "Select * From MySession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    MySessionLoader loader = new MySessionLoader(this, _statement);
    return Single.fromCallable(loader);
  }

  @Override
  public Single deleteMySessions() {
    final MySessionDeleteCallable _resultCallable = new MySessionDeleteCallable(this);
    // Deferred: the rows are cleared only when the Single is subscribed.
    return Single.fromCallable(_resultCallable);
  }


  @Override
  public Single insertMySessions(final MySessionResponse userItem) {
    InsertMySessionCallable callable = new InsertMySessionCallable(this, userItem);
    return Single.fromCallable(callable);

  }


  public static final class MySessionInsertAdapter extends EntityInsertionAdapter {
    public MySessionInsertAdapter(RoomDatabase database) {
      super(database);
    }


    // SQL of the insert statement
    @Override
    public final String createQuery() {
      // There are six placeholders, in the same order that bind fills them; a clashing key
      // replaces the existing row.
      return "INSERT OR REPLACE INTO `MySession` (`id`,`scheduleAgenda`,`totalPages`,`currentPage`,`coos`,`allowCalSync`) VALUES (?,?,?,?,?,?)";
    }


    // Binds the entity's fields to the insert statement
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
      final MySessionResponse value = (MySessionResponse) o;
      if (value.getId() == null) {
        stmt.bindNull(1);
      } else {
        // This id is a String and is bound as text, unlike the long ids of the other tables in
        // this package.
        stmt.bindString(1, value.getId());
      }

      String _tmp;
      // Gson serializes the agenda list to JSON; a null list yields the text null.
      _tmp = new Gson().toJson(value.getScheduleAgenda());
      if (_tmp == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindString(2, _tmp);
      }

      if (value.getTotalPages() == null) {
        stmt.bindNull(3);
      } else {
        // Page numbers are Integers, unboxed and widened to long; null stays NULL.
        stmt.bindLong(3, (long) value.getTotalPages());
      }

      if (value.getCurrentPage() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindLong(4, (long) value.getCurrentPage());
      }

      // Each Boolean flag maps true to 1, false to 0 and null to NULL. The same pattern serves
      // both coos and allowCalSync.
      final Integer _tmp_1;
      if (value.getCoos() == null) {
        _tmp_1 = null;
      } else {
        _tmp_1 = value.getCoos() ? 1 : 0;
      }
      if (_tmp_1 == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindLong(5, _tmp_1);
      }

      final Integer _tmp_2;
      if (value.getAllowCalSync() == null) {
        _tmp_2 = null;
      } else {
        _tmp_2 = value.getAllowCalSync() ? 1 : 0;
      }
      if (_tmp_2 == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindLong(6, _tmp_2);
      }

    }
  }

  public static final class MySessionDeleteAdapter extends SharedSQLiteStatement {
    public MySessionDeleteAdapter(RoomDatabase database) {
      super(database);
    }

    // SQL of the delete statement
    @Override
    public final String createQuery() {
      // There is no WHERE clause, so every row is removed.
      return "DELETE FROM MySession";
    }
  }

}
