package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Blocked users are stored per keyData string. Both per-key and whole-table deletes exist.
 */
@Dao
interface BlockedUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlockedUsers(blockedUsers: BlockedUsers): Completable

    /**
     * Errors when no row matches key.
     */
    @Query("SELECT * FROM blockedUsers WHERE keyData = :key")
    fun getBlockedUsers(key:String): Single<BlockedUsers>

    /**
     * Removes only the row for key. deleteBlockedUsers clears all of them.
     */
    @Query("delete FROM blockedUsers WHERE keyData = :key")
    fun deleteBlockedUser(key: String): Completable

    /**
     * Empties the table for every key.
     */
    @Query("delete FROM blockedUsers")
    fun deleteBlockedUsers(): Completable
}
