/*
 * Binds one avatar per row from one of two lists, chosen by screenName. When screenName equals the
 * simple name of DorteRexFragment, rows come from users and show the second thumbnail, capped at
 * three rows. Otherwise rows come from topUsers and show the first thumbnail. Each bind builds
 * initials from the first name and an image URL made of Store.cdnUrl, "profile/" and the original
 * picture name, then passes both to GlideHelper.loadImage.
 */
package app.exhibitor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarPairBinding
import app.util2.AppHelper
import com.torritra.di.Store
import com.torritra.models.weldetec.TopUsersItem
import com.torritra.models.dorteRex.UsersItem
import com.torritra.utils.GlideHelper
import dorterex.DorteRexFragment

class ActiveUsersAdapter(
    var topUsers: ArrayList<TopUsersItem>?,
    var users: ArrayList<UsersItem>?,
    context: Context,
    var screenName: String?
) : RecyclerView.Adapter<ActiveUsersAdapter.ActiveUserViewHolder>() {
    inner class ActiveUserViewHolder(binding: AvatarPairBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: AvatarPairBinding? = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveUserViewHolder {
        val binding: AvatarPairBinding = AvatarPairBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ActiveUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActiveUserViewHolder, position: Int) {
        val binding: AvatarPairBinding = holder.binding!!
        var avatarUrl: String? = ""
        var profilePic: String? = ""
        val initial: String
        // A null screenName fails this test and takes the topUsers branch. The chosen list must be
        // non-null, and each item's profilePictures must be non-null, or the !! operators throw.
        if (screenName == DorteRexFragment::class.java.getSimpleName()) {
            binding.compThumbnailSecond.setVisibility(View.VISIBLE)
            // Initials are computed only for a non-empty first name; otherwise an empty string is
            // passed on.
            if (users!![position].firstName != null && users!![position].firstName!!.length > 0) initial = AppHelper.getInitials(
                users!![position].firstName!!
            ) else initial =
                ""
            // profilePic stays "" unless the original picture name is non-empty, so loadImage gets
            // either the full CDN path or that empty string, together with the initials.
            if (users!![position].profilePictures!!.orignal != null &&
                users!![position].profilePictures!!.orignal!!.length > 0
            ) profilePic = Store.cdnUrl + "profile/" + users!![position]
                .profilePictures!!.orignal
            avatarUrl = profilePic
            GlideHelper.loadImage(
                binding.compThumbnailSecond,
                binding.compThumbnailSecond.getContext(),
                avatarUrl,
                initial
            )
        } else {
            binding.compThumbnailFirst.setVisibility(View.VISIBLE)
            if (topUsers!![position].firstName != null && topUsers!![position].firstName!!.length > 0) initial =
                AppHelper.getInitials(topUsers!![position].firstName!!) else initial =
                ""
            if (topUsers!![position].profilePictures!!.orignal != null &&
                topUsers!![position].profilePictures!!.orignal!!.length > 0
            ) profilePic = Store.cdnUrl + "profile/" + topUsers!![position]
                .profilePictures!!.orignal
            avatarUrl = profilePic
            GlideHelper.loadImage(
                binding.compThumbnailFirst,
                binding.compThumbnailFirst.getContext(),
                avatarUrl,
                initial
            )
        }
    }

    override fun getItemCount(): Int {
        // In the DorteRexFragment case the count is min(users.size, 3): 5 users give 3 rows and 2
        // users give 2. In every other case it is the full topUsers size.
        return if (screenName == DorteRexFragment::class.java.getSimpleName()) if (users!!.size > 3) 3 else users!!.size else topUsers!!.size
    }
}
