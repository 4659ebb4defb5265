package blockeduser

import com.torritra.database.BlockedUserDao
import com.torritra.models.block.user.BlockedUsers

class BlockedUserRepository(private val database: BlockedUserDao) :
    BlockedUserDataSource {

    /**
     * Delegates to the dao's deleteBlockedUser, which removes the row of that id and emits how many
     * rows went.
     */
    override fun deleteBlockedUser(userId: String?) = database.deleteBlockedUser(userId)
    override fun getBlockedUsers() = database.getAllBlockedUsers()
    override fun insertBlockedUser(blockedUser: BlockedUsers) =
        database.insertBlockedUsers(blockedUser)

    /**
     * Looks up one blocked user by id through the dao.
     */
    override fun getBlockedUser(userId: String) = database.getBlockedUsers(userId)
}
