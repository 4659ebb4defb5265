/*
 * Reads events from the multi_event_list table, either by one id or by a list of ids, and writes a
 * batch of events, all through a Room database. The two reads build a query with bound ids and
 * return a Single that runs it through a loader callable only on subscription. The batch write
 * instead runs at once on the calling thread. It does all its work inside one transaction and
 * reuses a single insert statement for every event.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.event_list.EventListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiEventListDaoImpl implements EventListDao {
    public final RoomDatabase __db;

    public final MultiEventListDaoImpl.MultiEventInsertAdapter __insertionAdapterOfEventListItem;

    public MultiEventListDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventListItem = new MultiEventListDaoImpl.MultiEventInsertAdapter(__db);
    }


    @Override
    public Single getEvent(int id) {
        // There is one placeholder, so acquire is told to expect one argument, and the id is bound
        // at position 1.
        final String _sql = "Select * from multi_event_list where id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, ((long) id));
        EventListItemLoader loader = new EventListItemLoader(this, _statement);
        return Single.fromCallable(loader);
    }

    @Override
    public Single getEvents(ArrayList list) {
        // The IN list gets one ? per id, joined by commas, because the number of ids is known only
        // at call time. For three ids, the SQL ends in 'in (?,?,?)' and three arguments are bound.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Select * from multi_event_list where id in (");
        int _inputSize = list.size();
        // one comma-separated placeholder per id
        for (int i = 0; i < _inputSize; i++) {
            _stringBuilder.append("?");
            if (i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // With an empty list, the SQL ends in 'in ()' and the statement has no arguments.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;

        // Binding positions start at 1 and advance with each element in list order; each element
        // is cast to Integer.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ++_argIndex) {
            Integer _item = (Integer) iterator.next();

            // A null id binds NULL. Since NULL equals nothing in SQL, it matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
        }
        EventListQuery query = new EventListQuery(this, _statement);
        return Single.fromCallable(query);
    }

    @Override
    public void replaceEvents(List<EventListItem> eventListItem) {
        // This is Room's check that the blocking call is not made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One statement is acquired for the whole batch and rebound for each item, so every
            // insert reuses the compiled SQL.
            final SupportSQLiteStatement stmt = __insertionAdapterOfEventListItem.acquire();
            try {
                for (EventListItem item : eventListItem) {
                    __insertionAdapterOfEventListItem.bind(stmt, item);
                    stmt.executeInsert();
                }
            } finally {
                // The release sits in its own finally block, so the statement goes back to the
                // adapter even if an insert throws.
                __insertionAdapterOfEventListItem.release(stmt);
            }
            // This line is reached only if every insert succeeded. Otherwise the outer finally
            // ends the transaction unmarked, and all of the batch's inserts are rolled back. An
            // empty list commits with nothing written; a null list throws before any insert, and
            // the finally still ends the transaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }


    public static final class MultiEventInsertAdapter extends EntityInsertionAdapter {
        public MultiEventInsertAdapter(RoomDatabase database) {
            super(database);
        }


        // SQL of the insert statement
        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `multi_event_list` (`bannerImage`,`startTimeMilli`,`address`,`organiserId`,`name`,`communityVersion`,`id`,`type`,`endTimeMilli`,`logoImage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }


        // Binds the entity's fields to the insert statement
        @Override
        public final void bind(SupportSQLiteStatement stmt, Object o) {
            final EventListItem value = (EventListItem) o;
            if (value.getBannerImage() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getBannerImage());
            }

            if (value.getStartTimeMilli() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindLong(2, value.getStartTimeMilli());
            }

            if (value.getAddress() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getAddress());
            }

            if (value.getOrganiserId() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, ((long) value.getOrganiserId()));
            }

            if (value.getName() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getName());
            }

            if (value.getCommunityVersion() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindLong(6, ((long) value.getCommunityVersion()));
            }

            if (value.getId() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindLong(7, ((long) value.getId()));
            }

            if (value.getType() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.getType());
            }

            if (value.getEndTimeMilli() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindLong(9, value.getEndTimeMilli());
            }

            if (value.getLogoImage() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.getLogoImage());
            }

        }
    }
}
