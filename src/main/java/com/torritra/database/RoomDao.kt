/*
 * Serves two tables: Rooms holds the room list response and RoomData holds the joined-room
 * response. Each table has its own replacing insert, read and delete.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RoomDao {

    /*
    * Room
    * */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRooms(response: RoomResponse): Single<Long>

    @Query("Delete FROM Rooms")
    fun deleteRooms(): Single<Int>

    @Query("Select * From Rooms")
    fun getRooms(): Single<RoomResponse>

    /*
    * Join Room
    * */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertJoinRoom(response: JoinRoomResponse): Single<Long>

    /**
     * Clears only RoomData; the Rooms table is untouched.
     */
    @Query("Delete FROM RoomData")
    fun deleteJoinRooms(): Single<Int>

    /**
     * Fails when RoomData is empty, whatever Rooms holds.
     */
    @Query("Select * From RoomData")
    fun getJoinRooms(): Single<JoinRoomResponse>
}
