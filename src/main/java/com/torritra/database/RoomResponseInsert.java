/*
 * Inserts one RoomResponse through the room DAO's insert adapter inside a transaction and returns
 * the new row id as a Long.
 */
package com.torritra.database;

import com.torritra.models.roomresponse.RoomResponse;

import java.util.concurrent.Callable;

public final class RoomResponseInsert implements Callable {
    public final RoomDao2 dao;
    public final RoomResponse response;

    public RoomResponseInsert(RoomDao2 roomDao2, RoomResponse roomResponse) {
        this.dao = roomDao2;
        this.response = roomResponse;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // A failing insert never reaches setTransactionSuccessful, so endTransaction rolls the
            // transaction back.
            long _result = this.dao.insertAdapter.insertAndReturnId(this.response);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(_result);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
