/*
 * Lists the users in likes. Each row shows name, designation, an avatar with an initials fallback
 * and the bookmark state. It also shows a centre icon whose visibility depends on
 * AppHelper.getGroupEnableStatus for the user's groups. The three row icons each get a listener
 * built with this adapter and the bound position, so they can reach back into likes and fragment.
 * Callers fill or replace likes and notify the adapter themselves.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding6
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.utils.GlideHelper
import app.ui.LikesBottomSheetFragment

class LikesAdapter(
    var context: Context,
    val fragment: LikesBottomSheetFragment,
    val navigateResponse: NavigateCallResponse?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; getItemCount and binding read it directly.
     */
    var likes = ArrayList<LikedByItem>()
    /**
     * Returns the same list object as likes, not a copy.
     */
    val items get() = likes
    companion object {
        /**
         * getItemViewType is not overridden, so every row has type 0, and both onCreateViewHolder
         * branches inflate likes_row_item.
         */
        const val VIEW_TYPE = 0
    }

    override fun getItemCount(): Int {
        return likes.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LikeViewHolder -> {
                if (likes.isNotEmpty()) {
                    val item = likes[position]
                    // The same full name is used for the body text and the avatar initials, and is
                    // passed to the centre icon's listener.
                    val fullName = item.firstName + " " +item.lastName
                    holder.binding.bodyText.text = fullName
                    holder.binding.captionText.text = item.designation

                    GlideHelper.loadProfileImage(
                        holder.binding.avatar,
                        holder.binding.avatar.context,
                        item.profilePictures?.thumb,
                        AppHelper.getNameInitials(fullName)
                    )

                    // Both branches set an icon, so a recycled row always shows the current item's
                    // bookmark flag.
                    if(item.bookmarked) holder.binding.imageLeft.setImageResource(R.drawable.ic_bookmark_selected)
                    else holder.binding.imageLeft.setImageResource(R.drawable.ic_bookmark)

                    // Called with the navigate response, the user's groups and the literal 3; only
                    // a result of 0 hides the centre icon below.
                    val groupEnabled: Int = AppHelper.getGroupEnableStatus(
                        navigateResponse, item.groups, 3
                    )
                    // Hides the centre icon when the group is disabled and shows it otherwise, so
                    // a recycled row never keeps the previous item's state.
                    holder.binding.imageCenter.visibility = if (groupEnabled == 0) View.GONE else View.VISIBLE

                    // Each listener captures position at bind time. The centre one also gets
                    // fullName and the left one the item, with codes 2, 2 and 0.
                    holder.binding.imageCenter.setOnClickListener(ItemClickListener(this, position, fullName, 2))
                    holder.binding.imageLeft.setOnClickListener(ClickHandler(item,this@LikesAdapter, position, 2))
                    holder.binding.imageRight.setOnClickListener(ItemActionListener(this@LikesAdapter, position, 0))
                }
            }
        }
    }

    /**
     * Every view type inflates likes_row_item, using parent for layout parameters without
     * attaching to it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE -> LikeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.likes_row_item,
                    parent,
                    false
                )
            )
            else -> LikeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.likes_row_item,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * LIST VIEW HOLDER CLASS
     */
    internal inner class LikeViewHolder(val binding: AvatarItemBinding6) :
        RecyclerView.ViewHolder(binding.root)


}
