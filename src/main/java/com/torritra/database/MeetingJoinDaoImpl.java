/*
 * Persists meeting-join records in the MeetingsJoin table through Room, with each operation
 * returned as an RxJava Single that does nothing until subscribed. The constructor creates one
 * insert adapter and one delete-all statement. Insert work is delegated to MeetingJoinInsertCall,
 * which reads the public database and adapter fields to run the insert inside a transaction.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.meeting.MeetingJoinResponse;

public final class MeetingJoinDaoImpl implements MeetingJoinDao {
    public final RoomDatabase database;

    /**
     * A single adapter is reused for every insert, and its statement is compiled once by Room.
     */
    public final MeetingJoinInsertAdapter insertionAdapter;

    public final MeetingJoinDeleteAllQuery deleteAllQuery;

    public MeetingJoinDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MeetingJoinInsertAdapter(database);
        deleteAllQuery = new MeetingJoinDeleteAllQuery(database);
    }

    @Override
    public Single insertMeetingJoin(MeetingJoinResponse response) {
        return Single.fromCallable(new MeetingJoinInsertCall(this, response));
    }

    @Override
    public Single deleteMeetingJoins() {
        return Single.fromCallable(new QnaVoteDeleteCallable(this));
    }

    @Override
    public Single getMeetingJoins() {
        // Selects every MeetingsJoin row.
        return Single.fromCallable(new MeetingJoinResponseQuery(this, RoomSQLiteQuery.acquire("Select * From MeetingsJoin", 0)));
    }

    public static final class MeetingJoinInsertAdapter extends EntityInsertionAdapter {
        public MeetingJoinInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // The six placeholders follow this column order exactly, and bind fills them by index
            // from 1 to 6. A row that clashes on a key is replaced rather than rejected.
            return "INSERT OR REPLACE INTO `MeetingsJoin` (`id`,`channelUserScreenShareToken`,`channelUserToken`,`channelUserTokenExpiryMilli`,`timerEndTimeMilli`,`slotDuration`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, Object o) {
            // The cast throws ClassCastException for any object that is not a MeetingJoinResponse.
            MeetingJoinResponse value = (MeetingJoinResponse) o;
            if (value.getId() == null) {
                stmt.bindNull(1);
            } else {
                // Unlike the other tables here, the id of this entity is bound as a string.
                stmt.bindString(1, value.getId());
            }

            if (value.getChannelUserScreenShareToken() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getChannelUserScreenShareToken());
            }

            if (value.getChannelUserToken() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getChannelUserToken());
            }

            if (value.getChannelUserTokenExpiryMilli() == null) {
                stmt.bindNull(4);
            } else {
                // The token expiry in milliseconds is bound as a string. The timer end time in the
                // next column is bound as a long.
                stmt.bindString(4, value.getChannelUserTokenExpiryMilli());
            }

            if (value.getTimerEndTimeMilli() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, value.getTimerEndTimeMilli());
            }

            if (value.getSlotDuration() == null) {
                stmt.bindNull(6);
            } else {
                // The slot duration is stored as text through bindString.
                stmt.bindString(6, value.getSlotDuration());
            }
        }
    }

    public static final class MeetingJoinDeleteAllQuery extends SharedSQLiteStatement {
        public MeetingJoinDeleteAllQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // The statement has no WHERE clause, so running it clears every MeetingsJoin row.
            return "DELETE FROM MeetingsJoin";
        }
    }
}
