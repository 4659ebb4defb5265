/*
 * Stores and reads one table of active-user analytics through Room, with each operation wrapped in
 * an RxJava Single that does nothing until it is subscribed. The constructor builds the insert
 * adapter and the shared delete statement once. They are kept in public fields, together with the
 * database, so the callables in this package can reach them and run the work inside a transaction.
 */
package com.torritra.database;

import com.google.gson.Gson;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;

public final class ActiveUserDaoImpl implements ActiveUserDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final SharedSQLiteStatement deleteAllQuery;

    public ActiveUserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row that clashes on a unique or primary key
                // instead of failing. The three placeholders are filled by bind in exactly this
                // column order.
                return "INSERT OR REPLACE INTO `exhibitorAnalyticsActiveUser` (`id`,`totalUsers`,`topUsers`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                ExhibitorAnalyticsActiveUserResponse value = (ExhibitorAnalyticsActiveUserResponse) o;
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTotalUsers() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTotalUsers());
                }
                // The topUsers value is serialized by Gson into a single JSON string, so a
                // structured value fits in one TEXT column.
                final String _tmp = new Gson().toJson(value.getTopUsers());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM exhibitorAnalyticsActiveUser";
                return _query;
            }
        };
    }

    @Override
    public Single insertActiveUsers(ExhibitorAnalyticsActiveUserResponse response) {
        return Single.fromCallable(new ExhibitorAnalyticsInsertCallable(this, response));
    }

    @Override
    public Single deleteActiveUsers() {
        return Single.fromCallable(new ExhibitorAnalyticsDeleteCallable2(this));
    }

    @Override
    public Single getActiveUsers() {
        // The pooled query is acquired with zero bound arguments and handed to the loader. The
        // loader runs it only when the returned Single is subscribed.
        return Single.fromCallable(new ExhibitorAnalyticsActiveUserLoader(this,
                RoomSQLiteQuery.acquire("Select * From exhibitorAnalyticsActiveUser", 0)));
    }
}
