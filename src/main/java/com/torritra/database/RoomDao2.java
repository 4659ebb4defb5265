/*
 * Implements RoomDao on a RoomDatabase, turning each operation into a Single built from a callable
 * that receives this DAO. Room lists live in the Rooms table and join-room data in RoomData. Each
 * table has its own insert adapter and delete statement, all built once in the constructor.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.roomresponse.RoomResponse;

public final class RoomDao2 implements RoomDao {
    public final RoomDatabase database;

    public final RoomResponseInsertAdapter insertAdapter;

    public final JoinRoomResponseInsertAdapter joinRoomInsertAdapter;

    public final RoomsDeleteAdapter deleteAdapter;

    public final RoomDataDeleteAdapter roomDataDeleteAdapter;

    public RoomDao2(final RoomDatabase database) {
        this.database = database;
        // Each adapter wraps this same database, so all of these operations act on one database.
        this.insertAdapter = new RoomResponseInsertAdapter(database);
        this.joinRoomInsertAdapter = new JoinRoomResponseInsertAdapter(database);
        this.deleteAdapter = new RoomsDeleteAdapter(database);
        this.roomDataDeleteAdapter = new RoomDataDeleteAdapter(database);
    }

    @Override
    public Single insertRooms(final RoomResponse roomResponse) {
        // fromCallable defers the insert until subscription, and each subscription runs the
        // callable again.
        return Single.fromCallable(new RoomResponseInsert(this, roomResponse));
    }

    @Override
    public Single deleteRooms() {
        return Single.fromCallable(new ExecuteUpdateDeleteTask(this));
    }

    @Override
    public Single insertJoinRoom(final JoinRoomResponse joinRoomResponse) {
        return Single.fromCallable(new JoinRoomResponseInsert(this, joinRoomResponse));
    }

    @Override
    public Single deleteJoinRooms() {
        return Single.fromCallable(new DeleteRowsCallable(this));
    }

    /**
     * The query text here is a select over Rooms, read by the callable that receives it.
     */
    @Override
    public Single getRooms() {
        // The query is taken from Room's pool when getRooms is called, even if the Single is never
        // subscribed.
        return Single.fromCallable(new RoomQueryCallable(this, RoomSQLiteQuery.acquire("Select * From Rooms", 0)));
    }

    /**
     * Same pattern as getRooms, here with a select over RoomData. The 0 passed to f is the
     * number of bind arguments.
     */
    @Override
    public Single getJoinRooms() {
        return Single.fromCallable(new JoinRoomReader(this, RoomSQLiteQuery.acquire("Select * From RoomData", 0)));
    }
}
