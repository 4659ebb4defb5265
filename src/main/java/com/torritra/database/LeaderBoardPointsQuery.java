/*
 * Runs a prepared Room query on the leaderboard DAO's database and maps at most the first result
 * row to a LeaderBoardPointsResponse, reading only its id column. It returns null when there are
 * no rows. The query is released back to Room's pool in finalize, not after each call, so the
 * callable can run repeatedly.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

import java.util.concurrent.Callable;

public final class LeaderBoardPointsQuery implements Callable {
    public final LeaderboardDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public LeaderBoardPointsQuery(LeaderboardDaoImpl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    @Override
    public final void finalize() {
        this.roomQuery.release();
    }

    @Override
    public final Object call() {
        int _cursorIndexOfId;
        Integer _tmpId;
        LeaderBoardPointsResponse leaderBoardPointsResponse = null;
        Cursor cursor = DBUtil.query(this.dao.__db, this.roomQuery, false, null);
        try {
            // The id column is resolved before the cursor moves, so a result without that column
            // throws even when it has no rows.
            _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Only the first row is read. If rows with ids 7 and then 9 come back, the response
            // carries 7 and the second row is ignored.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = Integer.valueOf(cursor.getInt(_cursorIndexOfId));
                }
                // Only the id comes from the database; the other two constructor arguments are
                // always null here.
                leaderBoardPointsResponse = new LeaderBoardPointsResponse(_tmpId, null, null);
            }
            return leaderBoardPointsResponse;
        } finally {
            cursor.close();
        }
    }
}
