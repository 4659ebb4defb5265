/*
 * Caches people filter responses in peopleFilter with a replacing insert, a full delete and a
 * one-row read.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface PeopleFilterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPeopleFilter(response: PeopleFilterResponse): Single<Long>

    @Query("Delete FROM peopleFilter")
    fun deletePeopleFilters(): Single<Int>

    /**
     * Fails instead of emitting when no row is stored.
     */
    @Query("SELECT * FROM peopleFilter")
    fun getPeopleFilters(): Single<PeopleFilterResponse>
}
