package app.chat.conversation

import com.torritra.models.block.user.BlockedUsers
import com.torritra.geckocon24.R
import app.utils.ViewVisibility

/**
 * A non-null value shows the blocked layout and hides the chat controls; null restores the chat.
 */
internal class BlockedUserStateHandler(private val fragment: ChatConversationFragment) : (BlockedUsers?) -> Unit {
    override fun invoke(it: BlockedUsers?) {
        if (it != null) {
            fragment.binding.blockedUserLayout.blockedUserAction.setOnClickListener(fragment)
            fragment.binding.blockedUserLayout.blockedUserStatus.updateState(true)
            fragment.binding.chatTitle.text = fragment.getString(R.string.USER_BLOCKED)
            ViewVisibility.show(fragment.binding.blockedUserLayout.blockedUserParent)
            ViewVisibility.hide(fragment.binding.chatLayout)
            // The calendar icon is hidden here but not shown again in the other branch.
            ViewVisibility.hide(fragment.binding.imgCalendar)
            ViewVisibility.hide(fragment.binding.imgThreeDots)
        } else {
            fragment.loadUsersPlaceholder()
            ViewVisibility.hide(fragment.binding.blockedUserLayout.blockedUserParent)
            ViewVisibility.show(fragment.binding.chatLayout)
            ViewVisibility.show(fragment.binding.imgThreeDots)
        }
    }
}
