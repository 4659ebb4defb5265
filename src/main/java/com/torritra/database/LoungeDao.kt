package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Covers two tables, lounge and loungePeople. loungePeople has no read query here.
 */
@Dao
interface LoungeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLounge(response: LoungeResponse): Completable

    /**
     * Errors when no lounge row is stored.
     */
    @Query("SELECT * FROM lounge")
    fun getLounge(): Single<LoungeResponse>

    /**
     * Clears only lounge, not loungePeople.
     */
    @Query("Delete FROM lounge")
    fun deleteLounge(): Completable

    /**
     * REPLACE overwrites a loungePeople row sharing the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLoungePeople(response: LoungePeopleResponse): Completable

    /**
     * Clears only loungePeople.
     */
    @Query("Delete FROM loungePeople")
    fun deleteLoungePeople(): Completable
}
