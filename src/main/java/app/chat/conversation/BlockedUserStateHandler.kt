/*
 * Switches the conversation screen between a blocked state and a normal chat, depending on whether
 * a BlockedUsers value arrives. A non-null value shows the header with a blocked message, hides
 * the chat container and both image buttons. A null value rebuilds the views, loads the messages
 * and restores the container and the second image button.
 */
package app.chat.conversation

import com.torritra.models.block.user.BlockedUsers
import com.torritra.geckocon24.R
import android.view.View
import app.utils.ViewVisibility

internal class BlockedUserStateHandler(private val fragment: ChatConversationFragment) : (BlockedUsers?) -> Unit {
    override fun invoke(it: BlockedUsers?) {
        if (it != null) {
            // The fragment itself receives the click, so it must implement View.OnClickListener.
            fragment.fragmentBinding.includedHeader.secondaryButton.setOnClickListener(fragment)
            fragment.fragmentBinding.bodyText.text = fragment.getString(R.string.USER_BLOCKED)
            ViewVisibility.show(fragment.fragmentBinding.includedHeader.root)
            ViewVisibility.hide(fragment.fragmentBinding.containerLayout)
            // The calendar button (icon and word) is hidden here but not shown again in the other branch.
            ViewVisibility.hide(fragment.fragmentBinding.imageView.parent as View)
            ViewVisibility.hide(fragment.fragmentBinding.secondImageView.parent as View)
        } else {
            fragment.setUpViews()
            fragment.fetchChatMessages()
            ViewVisibility.hide(fragment.fragmentBinding.includedHeader.root)
            ViewVisibility.show(fragment.fragmentBinding.containerLayout)
            ViewVisibility.show(fragment.fragmentBinding.secondImageView.parent as View)
        }
    }
}
