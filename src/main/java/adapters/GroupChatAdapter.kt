/*
 * Binds every chat message into one row layout, chat_message_item, with the sender's name, the
 * text, a 12-hour time, the avatar and a reaction summary. The adapter never edits a message's
 * content: options, reactions and pinning go to ChatActionListener.onMessageAction as action codes
 * with the row's position. The only flag written here is the highlight, set by handleSelect. Click
 * handlers read the holder's current position when tapped and ignore taps while it is NO_POSITION.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GifMediaPostBinding
import app.ui.PeopleProfileBottomSheet
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper
import ui.GroupChatFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The messages of a session, booth, room or lounge chat. Each row shows the sender, the text, the
 * time and the reactions; the options button and the smiley report to the chat's listener.
 */
class GroupChatAdapter(
    @JvmField
    val messages: ArrayList<MessagesItem>,
    val source: String,
    val activity: Activity,
    val context: Context,
    val fragment: GroupChatFragment?,
    val chatListener: ChatActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * action 0 sends reactionType as a reaction, any other action opens the message options.
     */
    interface ChatActionListener {
        /**
         * Within this adapter the options button sends 1 with the message text, pinMessageAt sends
         * 2 with isEdtEnableHost true, and the smiley sends 0 or 1 with reactionType 1, an empty
         * text and both flags false.
         */
        fun onMessageAction(
            id: String,
            action: Int,
            position: Int,
            s: String,
            reactionType: Int,
            isEdtEnableHost: Boolean,
            isEdtSelfAndLive: Boolean,
        )

        /** A mention in a message was tapped. */
        fun onMentionClick(data: MentionTextView.MentionData) {}
    }

    /**
     * The chat screen that hosts this list.
     */
    @JvmField
    val mainStageListener: GroupChatFragment? = fragment

    /** Told when a mention in a message is tapped. */
    var mentionListener: MentionTextView.OnMentionClickListener? = null

    /** A message row, as the row clicks cast it (ChatMessageViewHolder is the one this adapter makes). */
    open class InteractiveChatViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ChatMessageViewHolder(val binding: GifMediaPostBinding) : InteractiveChatViewHolder(binding.root)

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: GifMediaPostBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_message_item, parent, false)
        return ChatMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ChatMessageViewHolder).binding
        val item = messages[position]
        binding.root.findViewById<TextView>(R.id.txtUserName).text =
            listOfNotNull(item.firstName, item.lastName).joinToString(" ")
        binding.root.findViewById<TextView>(R.id.txtSentMessage).text = item.message ?: ""
        // The timestamp is read as epoch milliseconds and formatted in the device locale, e.g.
        // 14:05 local time shows as 02:05 PM; a null time leaves the caption empty.
        binding.captionText.text = item.localCreatdAt?.let {
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(it))
        } ?: ""
        // Reactions show as their count of each type, e.g. "1×2 3×1".
        binding.footerCaption.text = item.reactions.orEmpty().filter { (it.count ?: 0) > 0 }
            .joinToString(" ") { "${it.reactionType}×${it.count}" }
        binding.footerCaption.visibility = if (binding.footerCaption.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A row is drawn selected when its pin flag is "YES" in any letter case or when it is the
        // highlighted message.
        binding.rowLayout.isSelected = item.isPinned.equals("YES", true) || item.isChatHighlighted
        GlideHelper.loadImage(binding.avatarImage, context, item.profilePictures?.thumb, null)
        binding.avatarImage.setOnClickListener { showAttendeeDialog(holder) }
        binding.thumbnailImage.setOnClickListener {
            // The position is re-read at tap time because rows can shift after binding;
            // NO_POSITION means the row is leaving the list, so the tap is dropped.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // isEdtSelfAndLive is true when the sender's userId equals the id stored under
                // LoggedInUSerMongoId.
                chatListener.onMessageAction(messages[pos].id ?: "", 1, pos, messages[pos].message ?: "", 0,
                    fragment?.isHost == true, messages[pos].userId == AppPrefs.getInstance(context)?.getString("LoggedInUSerMongoId", ""))
            }
        }
        binding.root.findViewById<View>(R.id.imgSmily).setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // The smiley sends the first reaction, or takes it back when already given.
                val given = messages[pos].userReaction.orEmpty().contains(1)
                // The code depends on whether userReaction already holds 1, so a repeat tap sends
                // the other code once the message's reactions have been updated.
                chatListener.onMessageAction(messages[pos].id ?: "", if (given) 0 else 1, pos, "", 1, false, false)
            }
        }
    }

    /**
     * Opens the sender's profile card.
     */
    fun showAttendeeDialog(holder: RecyclerView.ViewHolder) {
        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        val userId = messages[pos].userId ?: return
        // The sheet gets this adapter's class name, the row position and the sender's id; casting
        // the activity to FragmentActivity throws for any other Activity type.
        PeopleProfileBottomSheet.newInstance(GroupChatAdapter::class.java.simpleName, pos, "", userId)
            .show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
    }

    fun notifyMessageSelected(holder: RecyclerView.ViewHolder) = handleSelect(holder)

    /**
     * Marks the message as the highlighted one and redraws it.
     */
    fun handleSelect(holder: RecyclerView.ViewHolder) {
        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        // Every message's flag is rewritten so only the tapped one stays highlighted, and a full
        // refresh redraws the old highlight wherever it was.
        messages.forEachIndexed { i, m -> m.isChatHighlighted = i == pos }
        notifyDataSetChanged()
    }

    /**
     * Asks the chat to pin the message, or unpin it when it is the pinned one.
     */
    fun pinMessageAt(position: Int) {
        // The index is checked against the list itself rather than taken from a holder, so an
        // out-of-range value returns silently.
        if (position < 0 || position >= messages.size) return
        val item = messages[position]
        chatListener.onMessageAction(item.id ?: "", 2, position, item.message ?: "", 0, true, false)
    }
}
