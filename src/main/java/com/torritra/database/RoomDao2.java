package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.roomresponse.RoomResponse;

/**
 * Room DAO for the Rooms and RoomData tables. Each method returns a lazy wrapper around a
 * callable, so no SQL runs until the caller subscribes.
 */
public final class RoomDao2 implements RoomDao {
    public final RoomDatabase database;

    public final RoomResponseInsertAdapter insertAdapter;

    public final JoinRoomResponseInsertAdapter joinRoomInsertAdapter;

    public final RoomsDeleteAdapter deleteAdapter;

    public final RoomDataDeleteAdapter roomDataDeleteAdapter;

    /**
     * All four adapters share this database, so their statements go through the same connection
     * and transaction handling.
     */
    public RoomDao2(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RoomResponseInsertAdapter(database);
        this.joinRoomInsertAdapter = new JoinRoomResponseInsertAdapter(database);
        this.deleteAdapter = new RoomsDeleteAdapter(database);
        this.roomDataDeleteAdapter = new RoomDataDeleteAdapter(database);
    }

    @Override
    public rl.c_2 insertRooms(final RoomResponse roomResponse) {
        return new rl.c_2<>(new RoomResponseInsert(this, roomResponse));
    }

    @Override
    public io.reactivex.internal.operators.single.b_2 getRooms() {
        return new io.reactivex.internal.operators.single.b_2<>(new ExecuteUpdateDeleteTask(this));
    }

    @Override
    public rl.c_2 insertJoinRoom(final JoinRoomResponse joinRoomResponse) {
        return new rl.c_2<>(new JoinRoomResponseInsert(this, joinRoomResponse));
    }

    @Override
    public io.reactivex.internal.operators.single.b_2 getJoinRooms() {
        return new io.reactivex.internal.operators.single.b_2<>(new DeleteRowsCallable(this));
    }

    /**
     * The query text here is a select, although the method name says delete. Callers should go by
     * the callable that receives it.
     */
    @Override
    public rl.c_2 deleteRooms() {
        return new rl.c_2<>(new JoinRoomReader(this, RoomSQLiteQuery.acquire("Select * From Rooms", 0)));
    }

    /**
     * Same pattern as deleteRooms, here with a select over RoomData. The 0 passed to f is the
     * number of bind arguments.
     */
    @Override
    public rl.c_2 deleteJoinRooms() {
        return new rl.c_2<>(new RoomQueryCallable(this, RoomSQLiteQuery.acquire("Select * From RoomData", 0)));
    }
}
