/*
 * Inserts one JoinRoomResponse through the room DAO's join-room insert adapter inside a
 * transaction and returns the new row id as a Long.
 */
package com.torritra.database;

import com.torritra.models.joinroom.JoinRoomResponse;

import java.util.concurrent.Callable;

public final class JoinRoomResponseInsert implements Callable {
    public final RoomDao2 dao;
    public final JoinRoomResponse response;

    public JoinRoomResponseInsert(RoomDao2 roomDao2, JoinRoomResponse joinRoomResponse) {
        this.dao = roomDao2;
        this.response = joinRoomResponse;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // A failing insert skips setTransactionSuccessful, so endTransaction rolls the
            // transaction back and the exception propagates out of call.
            long _result = this.dao.joinRoomInsertAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(_result);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
