/*
 * Reads the first row of a prepared Room query on the submit-vote DAO's database into a
 * SubmitVoteResponse holding id, pollId and voted. It returns null when the query yields no rows.
 * Each call opens and closes its own cursor, and the query itself is released only in finalize.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.dorteRex.SubmitVoteResponse;

import java.util.concurrent.Callable;

public final class SubmitVoteResponseQuery implements Callable {
    public final SubmitVoteDao2 dao;
    public final RoomSQLiteQuery roomQuery;

    public SubmitVoteResponseQuery(SubmitVoteDao2 submitVoteDao2, RoomSQLiteQuery roomQuery2) {
        this.dao = submitVoteDao2;
        this.roomQuery = roomQuery2;
    }

    @Override
    public final void finalize() {
        this.roomQuery.release();
    }

    @Override
    public final Object call() {
        SubmitVoteResponse submitVoteResponse = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.roomQuery, false, null);
        try {
            // All three column positions are resolved before the cursor moves, so a missing column
            // throws even for an empty result.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(cursor, "pollId");
            int _cursorIndexOfVoted = CursorUtil.getColumnIndexOrThrow(cursor, "voted");
            // Only the first row is used, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                Integer _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = Integer.valueOf(cursor.getInt(_cursorIndexOfId));
                }
                String _tmpPollId = cursor.isNull(_cursorIndexOfPollId) ? null : cursor.getString(_cursorIndexOfPollId);
                // voted is stored as an integer. It is read as a nullable Integer first so that
                // NULL can be kept apart from 0.
                Integer _tmp = cursor.isNull(_cursorIndexOfVoted) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfVoted));
                // A NULL voted gives a null flag, 0 gives false and any other value gives true, so
                // a stored 2 reads as true.
                if (_tmp == null) {
                    submitVoteResponse = new SubmitVoteResponse(_tmpId, _tmpPollId, null);
                } else {
                    submitVoteResponse = new SubmitVoteResponse(_tmpId, _tmpPollId, Boolean.valueOf(_tmp.intValue() != 0));
                }
            }
            return submitVoteResponse;
        } finally {
            // Closed in finally so the cursor is released even if reading a column throws.
            cursor.close();
        }
    }
}
