package blockeduser

import com.torritra.models.block.user.BlockedUsers
import il.d
import il.k_2

/**
 * Data access for blocked users, returning results as d or k_2 values.
 */
interface BlockedUserDataSource {
    fun countBlockedUsers(userId: String?): d<Int>
    fun getBlockedUsers(): d<List<BlockedUsers>>
    fun insertBlockedUser(blockedUser: BlockedUsers?): d<Long>
    fun getBlockedUser(userId: String): k_2<BlockedUsers>
}
