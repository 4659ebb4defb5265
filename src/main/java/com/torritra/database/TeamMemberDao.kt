/*
 * Caches exhibitor team members in team_member with a replacing insert, a one-row read and a full
 * delete.
 */
package com.torritra.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TeamMemberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeamMember(response: ExhibitorTeamMemberResponse): Single<Long>
    /**
     * Fails with EmptyResultSetException when no row is stored.
     */
    @Query("SELECT * FROM team_member")
    fun getTeamMembers(): Single<ExhibitorTeamMemberResponse>

    @Query("Delete FROM team_member")
    fun deleteTeamMembers(): Single<Int>
}
