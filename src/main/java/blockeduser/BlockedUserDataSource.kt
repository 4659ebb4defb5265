package blockeduser

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Single

/**
 * Data access for blocked users, returning results as Single values.
 */
interface BlockedUserDataSource {
    fun deleteBlockedUser(userId: String?): Single<Int>
    fun getBlockedUsers(): Single<List<BlockedUsers>>
    fun insertBlockedUser(blockedUser: BlockedUsers): Single<Long>
    fun getBlockedUser(userId: String): Single<BlockedUsers>
}
