package blockeduser

import com.torritra.models.block.user.BlockedUsers
import il.k_2

/**
 * Data access for blocked users, returning results as k_2 values.
 */
interface BlockedUserDataSource {
    fun countBlockedUsers(userId: String?): k_2<Int>
    fun getBlockedUsers(): k_2<List<BlockedUsers>>
    fun insertBlockedUser(blockedUser: BlockedUsers): k_2<Long>
    fun getBlockedUser(userId: String): k_2<BlockedUsers>
}
