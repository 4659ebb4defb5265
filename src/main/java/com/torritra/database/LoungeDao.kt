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
 * Covers two tables, lounge and loungePeople. loungePeople has no delete query here.
 */
@Dao
interface LoungeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLounge(response: LoungeResponse): Single<Long>

    /**
     * Clears only lounge, not loungePeople.
     */
    @Query("Delete FROM Lounge")
    fun deleteLounge(): Single<Int>

    /**
     * Errors when no lounge row is stored.
     */
    @Query("Select * From Lounge")
    fun getLounge(): Single<LoungeResponse>

    /**
     * REPLACE overwrites a loungePeople row sharing the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLoungePeople(response: LoungePeopleResponse): Single<Long>

    /**
     * Errors when no loungePeople row is stored.
     */
    @Query("Select * From LoungePeople")
    fun getLoungePeople(): Single<LoungePeopleResponse>
}
