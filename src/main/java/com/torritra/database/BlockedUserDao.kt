package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Single

/**
 * Blocked users are stored one row per userID; a row is read or deleted by that id.
 */
@Dao
interface BlockedUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlockedUsers(blockedUsers: BlockedUsers): Single<Long>

    /**
     * Errors when no row matches key.
     */
    @Query("SELECT * FROM blockedUsers WHERE userID = :key")
    fun getBlockedUsers(key:String): Single<BlockedUsers>

    /**
     * Removes only the row for key and emits how many rows went.
     */
    @Query("delete FROM blockedUsers WHERE userID = :key")
    fun deleteBlockedUser(key: String?): Single<Int>

    /**
     * Every blocked user.
     */
    @Query("Select * From BlockedUsers")
    fun getAllBlockedUsers(): Single<List<BlockedUsers>>
}
