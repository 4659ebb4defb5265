package blockeduser

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Completable as d
import io.reactivex.Single as k_2

/**
 * Data access for blocked users, returning results as d or k_2 values.
 */
interface BlockedUserDataSource {
    fun countBlockedUsers(userId: String?): d
    fun getBlockedUsers(): d
    fun insertBlockedUser(blockedUser: BlockedUsers?): d
    fun getBlockedUser(userId: String): k_2<BlockedUsers>
}
