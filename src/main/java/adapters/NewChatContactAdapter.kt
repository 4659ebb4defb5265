/*
 * Binds each UserList entry to a contact row. The row shows the trimmed full name, then
 * designation and organisation joined with ", " after empty ones are dropped, and the thumbnail
 * with the name's initials as a fallback. Taps report only the position through callbacks, so the
 * caller owns the list and decides what a tap does.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAvatarBadgeBinding
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.chat.UserList
import com.torritra.utils.GlideHelper

/**
 * The people a new chat can be started with: picture, name, designation and organisation. A tap
 * starts the chat, the picture opens the profile, and binding the last row asks for the next page.
 */
class NewChatContactAdapter(
    val context: Context,
    val users: List<UserList>,
    val onUserClick: (Int) -> Unit,
    val onLastItemBound: (Int) -> Unit,
    val onProfileClick: (Int) -> Unit
) : RecyclerView.Adapter<NewChatContactAdapter.ContactViewHolder>() {

    /** The contact-row tap under the names the shared row listeners read: it starts the chat. */
    @JvmField
    val onChatClick: (Int) -> Unit = onUserClick
    /**
     * Holds the same lambda as onUserClick and onChatClick, so all three names start the same
     * chat.
     */
    @JvmField
    val onContactClick: (Int) -> Unit = onUserClick

    class ContactViewHolder(val binding: AbstractAvatarBadgeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder = ContactViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_new_chat_contact_list, parent, false)
    )

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val user = users[position].user
        val name = "${user.firstName} ${user.lastName}".trim()
        with(holder.binding) {
            nameText.text = name
            subtitleText.text = listOf(user.designation, user.organisationName).filter { it.isNotEmpty() }.joinToString(", ")
            GlideHelper.loadProfileImage(avatar.getAvatarImageView(), context, user.profilePictures.thumb, AppHelper.getInitials(name))
            // The position is passed on as read at tap time, which is NO_POSITION for a row being
            // removed.
            root.setOnClickListener { onUserClick(holder.bindingAdapterPosition) }
            avatar.setOnClickListener { onProfileClick(holder.bindingAdapterPosition) }
        }
        // Runs on every bind of the last row, including rebinds and scrolling back, so a pager
        // driven by it can be asked for the same position more than once.
        if (position == users.size - 1) onLastItemBound(position)
    }
}
