/*
 * Binds each UserChat to a row built from item_chat_messages_list and wires four touches: the row,
 * the avatar, a long press and the options icon. The adapter reads chats directly, so whoever
 * changes that list must also notify the adapter. Paging is driven from onBindViewHolder, which
 * reports when the last row is bound.
 */
package chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.ActionClickListener
import app.databinding.AvatarHeaderBinding2
import app.ui.click.ClickListener
import app.util2.AppHelper
import app.util2.DateTimeUtils
import com.torritra.geckocon24.R
import com.torritra.models.chat.UserChat
import com.torritra.utils.GlideHelper

/**
 * The rows of the chat list: the other person's picture and name, the last message, its time and
 * the unread count. A tap opens the conversation (clearing the count), the picture opens the
 * person's profile, a long press or the dots open the options, and binding the last row asks for
 * the next page.
 */
class ChatMessagesAdapter(
    val context: Context,
    val chats: List<UserChat>,
    val onOptionsSelected: (Int) -> Boolean,
    val onProfileClick: (Int) -> Unit,
    val onLastItemBound: (Int) -> Unit,
    val onUnreadSelected: (Int) -> Unit
) : RecyclerView.Adapter<ChatMessagesAdapter.ChatViewHolder>() {

    class ChatViewHolder(val binding: AvatarHeaderBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder = ChatViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_messages_list, parent, false)
    )

    override fun getItemCount() = chats.size

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat = chats[position]
        // Missing name parts become empty and trim removes the leftover space: first name "Ann"
        // with no last name gives "Ann", and with neither part the name is empty.
        val name = "${chat.target?.firstName ?: ""} ${chat.target?.lastName ?: ""}".trim()
        with(holder.binding) {
            bodyView.text = name
            titleView.text = chat.message ?: ""
            // A null count counts as 0, which hides the badge; the text is still set, so a reused
            // row never keeps an old number.
            val unread = chat.unRead ?: 0
            leftContainer.visibility = if (unread > 0) View.VISIBLE else View.GONE
            subtitleView.text = AppHelper.formatInt(unread)
            // Without a timestamp the time is set to empty, so a reused row doesn't keep its old
            // text.
            captionView.text = chat.lastMessageAt?.let {
                DateTimeUtils.formatTimestamp(it, context, DateTimeUtils.getTimePattern(context), false)
            } ?: ""
            GlideHelper.loadProfileImage(
                avatarBadgeView.getAvatarImageView(), context, chat.target?.profilePictures?.thumb,
                AppHelper.getInitials(name)
            )
            // This listener keeps the position fixed at bind time, while the lambdas below read
            // bindingAdapterPosition at tap time, which follows later moves and removals.
            root.setOnClickListener(ClickListener(chat, position, this@ChatMessagesAdapter, ClickListener.VIEW_TYPE_CHATLIST_TO_CHATMESSAGES))
            avatarBadgeView.setOnClickListener(ActionClickListener(this@ChatMessagesAdapter, position, 1))
            // The callback's result tells the view whether the long press was consumed.
            root.setOnLongClickListener { onOptionsSelected(holder.bindingAdapterPosition) }
            imageView.setOnClickListener { onOptionsSelected(holder.bindingAdapterPosition) }
        }
        // Fires whenever the last row is bound, rebinds included: with 20 chats, binding position
        // 19 reports 19, so the loader must tolerate repeated calls.
        if (position == chats.size - 1) onLastItemBound(position)
    }
}
