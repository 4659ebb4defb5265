/*
 * Shows blocked users in a RecyclerView, with one avatar row per user holding the full name, a
 * role line, a profile image and an action button. Rows are read from the mutable users list, and
 * nothing here calls the notify methods when that list changes. Tapping a row's button calls
 * actionListener with that user, the bound position and UNBLOCK.
 */
package com.torritra.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.models.block.user.BlockedUsers
import com.torritra.utils.GlideHelper
import app.databinding.AvatarItemBinding
import app.util2.AppHelper

class BlockedUsersAdapter(
    var context: Context,
    val actionListener: (users: BlockedUsers?, position: Int, type: ActionType?) -> Unit
) : RecyclerView.Adapter<BlockedUsersAdapter.BlockedUserViewHolder>() {

    @JvmField
    var users: ArrayList<BlockedUsers>? = ArrayList()

    /** The unblock tap's listener, as the shared row listener reads it: hands on to actionListener. */
    @JvmField
    val listener = UserActionListener { user, position, type -> actionListener(user, position, type) }

    fun interface UserActionListener {
        fun onUserAction(user: BlockedUsers?, position: Int, type: ActionType?)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return users?.size ?: 0
    }

    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
        holder.run {
            binding.bodyText.text =
                users?.get(position)?.firstName + " " + users?.get(position)?.lastName
            when {

                // Role line: if both are set, designation D and organization O give D, then the AT
                // string, then O; if only one is set, that one is shown alone; if neither is set,
                // the line is blank.
                !users?.get(position)?.designation.isNullOrEmpty() &&
                        !users?.get(position)?.organization.isNullOrEmpty() -> {
                    binding.nameText.text =
                        users?.get(position)?.designation + " ${context.resources.getString(R.string.AT)} " +
                                users?.get(position)?.organization
                }
                !users?.get(position)?.designation.isNullOrEmpty() -> binding.nameText.text =
                    users?.get(position)?.designation
                !users?.get(position)?.organization.isNullOrEmpty() -> binding.nameText.text =
                    users?.get(position)?.organization
                else -> binding.nameText.text = ""
            }
            // Placeholder initials come from firstName.toString(), so a null first name is passed
            // on as the text "null".
            GlideHelper.loadProfileImage(binding.avatar, binding.avatar.context,
                users?.get(position)?.profileURL, AppHelper.getInitials(
                    users?.get(position)?.firstName.toString()))

            // The click reuses the position captured at bind time and reads the user from the list
            // again when tapped.
            binding.actionButton.setOnClickListener {
                actionListener(
                    users?.get(position),
                    position,
                    ActionType.UNBLOCK
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder {
        val binding: AvatarItemBinding =
            AvatarItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return BlockedUserViewHolder(binding)
    }

    inner class BlockedUserViewHolder(val binding: AvatarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    /**
     * This adapter's click handler only ever sends UNBLOCK.
     */
    enum class ActionType {
        UNBLOCK,
        UPDATE_UI,
    }
}
