/*
 * Gives RxJava access to the actionPoll table of a Room database: reads return every row, and
 * writes insert or replace one ActionPollResponse. Each public method only builds a callable and
 * wraps it in Single.fromCallable, so no database work happens until the Single is subscribed. The
 * work then runs on whatever thread subscribes. The database and the insertion adapter are created
 * once in the constructor, and the callables reach them through the public fields.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ActionPollResponse;

public final class ActionPollDaoImpl implements ActionPollDao {
    public final RoomDatabase __db;

    public final ActionPollDaoImpl.ActionPollInsertAdapter __insertionAdapterOfActionPollResponse;

    public ActionPollDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActionPollResponse = new ActionPollDaoImpl.ActionPollInsertAdapter(__db);
    }


    @Override
    public Single getActionPolls() {
        // A SELECT of all rows with no arguments.
        final String _sql = "Select * From actionPoll";
        // RoomSQLiteQuery.acquire takes a query object from Room's shared pool instead of
        // allocating a new one on each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        ActionPollQueryCallable loader = new ActionPollQueryCallable(this, _statement);
        return Single.fromCallable(loader);
    }

    @Override
    public Single insertActionPoll(final ActionPollResponse actionPollResponse) {

        ActionPollInsertCallable callable = new ActionPollInsertCallable(this, actionPollResponse);
        return Single.fromCallable(callable);

    }


    public static final class ActionPollInsertAdapter extends EntityInsertionAdapter {
        public ActionPollInsertAdapter(RoomDatabase database) {
            super(database);
        }


        // SQL of the insert statement
        @Override
        public final String createQuery() {
            // OR REPLACE means a row that clashes on a key or unique constraint is deleted, and
            // the new one is written in its place.
            return "INSERT OR REPLACE INTO `actionPoll` (`id`,`pollId`,`updated`) VALUES (?,?,?)";
        }


        // Binds the entity's fields to the insert statement
        @Override
        public final void bind(SupportSQLiteStatement stmt, Object o) {
            final ActionPollResponse value = (ActionPollResponse) o;
            if (value.getId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, ((long) value.getId()));
            }

            if (value.getPollId() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getPollId());
            }

            // A Boolean is stored as 1 or 0, and a null Boolean stays NULL, so all three states
            // survive the round trip.
            final Integer _tmp;
            if (value.getUpdated() == null) {
                _tmp = null;
            } else {
                _tmp = value.getUpdated() ? 1 : 0;
            }
            if (_tmp == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindLong(3, _tmp);
            }

        }
    }

}
