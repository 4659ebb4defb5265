/*
 * Caches the MySessionResponse in mySessionResponse with a replacing insert, a one-row read and a
 * delete of all rows.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface MySessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMySessions(response: MySessionResponse): Single<Long>

    @Query("SELECT * FROM mySessionResponse")
    fun getMySessions(): Single<MySessionResponse>

    /**
     * Emits the deleted row count, zero on an empty table.
     */
    @Query("Delete FROM mySessionResponse")
    fun deleteMySessions(): Single<Int>
}
