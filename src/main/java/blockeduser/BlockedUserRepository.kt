package blockeduser

import com.torritra.database.BlockedUserDao
import com.torritra.models.block.user.BlockedUsers

class BlockedUserRepository(private val database: BlockedUserDao) :
    BlockedUserDataSource {

    /**
     * This count delegates to the dao's deleteBlockedUser, so the dao method decides what is done
     * with the id.
     */
    override fun countBlockedUsers(userId: String?) = database.deleteBlockedUser(userId)
    override fun getBlockedUsers() = database.getAllBlockedUsers()
    override fun insertBlockedUser(blockedUser: BlockedUsers) =
        database.insertBlockedUsers(blockedUser)

    /**
     * Looks up one blocked user by id through the dao.
     */
    override fun getBlockedUser(userId: String) = database.getBlockedUsers(userId)
}
