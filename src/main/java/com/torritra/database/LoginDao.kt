/*
 * Writes the login response, replacing any row with the same key, and clears the login table; no
 * read is declared here.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.login.LoginResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface LoginDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLogin(response: LoginResponse?): Single<Long>

    @Query("DELETE FROM login")
    fun deleteLogin(): Single<Int>
}
