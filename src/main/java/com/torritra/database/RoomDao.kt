package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * One DAO covering two tables, roomResponse and joinRoomResponse, each with its own insert, read
 * and clear.
 */
@Dao
interface RoomDao {

    /*
    * Room
    * */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRooms(response: RoomResponse): Completable

    /**
     * Errors if no room row has been stored.
     */
    @Query("SELECT * FROM roomResponse")
    fun getRooms(): Single<RoomResponse>

    /**
     * Clears only roomResponse. joinRoomResponse is left as it is.
     */
    @Query("Delete FROM roomResponse")
    fun deleteRooms(): Completable

    /*
    * Join Room
    * */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertJoinRoom(response: JoinRoomResponse): Completable

    /**
     * Errors if no join-room row has been stored.
     */
    @Query("SELECT * FROM joinRoomResponse")
    fun getJoinRooms(): Single<JoinRoomResponse>

    /**
     * Clears only joinRoomResponse.
     */
    @Query("Delete FROM joinRoomResponse")
    fun deleteJoinRooms(): Completable
}
