/*
 * Shows room moderators as avatar-and-name rows in one of two layouts, chosen for the whole list
 * by sourceType. The simple name of JoinRoomSheet gives type 1 with AvatarCaptionBinding; anything
 * else gives type 2 with AvatarCaptionBinding2. onCreateViewHolder inflates the binding for the
 * type, and the holder keeps it in the matching field while the other stays null. onBindViewHolder
 * builds the name and picks a picture the same way for both types. It then sets the caption
 * through CommonHelpers and loads the avatar through GlideHelper with the name's initials.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.torritra.callbacks.CommonHelpers
import com.torritra.models.roomresponse.ModeratorDataItem
import com.torritra.utils.GlideHelper
import app.databinding.AvatarCaptionBinding
import app.databinding.AvatarCaptionBinding2
import app.ui.JoinRoomSheet
import app.util2.AppHelper

public class ModeratorAdapter
constructor(
    context: Context,
    private val moderators: List<ModeratorDataItem>,
    private val sourceType: String

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // These keep only the most recently inflated binding; binding reads each holder's own fields
    // instead.
    private var joinBinding: AvatarCaptionBinding? = null
    private var hostBinding: AvatarCaptionBinding2? = null


    private val joinViewType = 1
    private val hostViewType = 2


    // Ignores position, so every row has the same type and only one of the two layouts is used per
    // adapter.
    override fun getItemViewType(position: Int): Int {
        return if (sourceType == JoinRoomSheet::class.java.simpleName) {
            joinViewType
        } else {
            hostViewType
        }
    }


    inner class ModeratorViewHolder(binding: ViewDataBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        var joinBinding: AvatarCaptionBinding? = null
        var hostBinding: AvatarCaptionBinding2? = null


        /**
         * The cast follows viewType, so a type 1 holder has only joinBinding set and a type 2
         * holder has only hostBinding set.
         */
        init {
            if (viewType == joinViewType) joinBinding = binding as AvatarCaptionBinding
            else hostBinding = binding as AvatarCaptionBinding2
        }
    }

    override fun getItemCount(): Int {
        return moderators.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ModeratorViewHolder
        // Recomputed from sourceType rather than read from the holder; since the type is constant
        // per adapter, the two always agree.
        val viewType = getItemViewType(position)
        val moderator: ModeratorDataItem?
        var moderatorName = ""
        var shapeImageURL = ""

        if (viewType == joinViewType) {

            moderator = moderators[position]

            if (moderator != null) {
                if (!moderator.firstName.isNullOrEmpty()) {
                    // firstName Sam and lastName Roy give Sam Roy; a lastName alone gives a
                    // leading space before Roy.
                    moderatorName = moderator.firstName
                }

                if (!moderator.lastName.isNullOrEmpty()) {
                    moderatorName = "${moderatorName} ${moderator.lastName}"
                }

                if (moderator.profilePictures != null) {
                    // A null or empty thumb falls back to orignal when profilePictures exists.
                    if (!moderator.profilePictures.thumb.isNullOrEmpty()) {
                        // The stored picture path is passed on as is, with no CDN prefix added
                        // here.
                        shapeImageURL = moderator.profilePictures.thumb
                    } else if (!moderator.profilePictures.orignal.isNullOrEmpty()) {
                        shapeImageURL = moderator.profilePictures.orignal
                    }
                }

                // The !! calls require a type 1 holder; a holder whose joinBinding is null throws
                // here.
                CommonHelpers.setTrimmedText(moderatorName, holder.joinBinding?.captionText!!)

                GlideHelper.loadProfileImage(
                    holder.joinBinding?.avatarImage!!,
                    holder.joinBinding?.avatarImage?.context!!, shapeImageURL,
                    AppHelper.getInitials(moderatorName)
                )

                // Renders the avatar into a hardware layer on every bind.
                holder.joinBinding?.avatarImage?.setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    null
                )

            }

        } else {

            moderator = moderators[position]

            if (moderator != null) {
                if (!moderator.firstName.isNullOrEmpty()) {
                    moderatorName = moderator.firstName
                }

                if (!moderator.lastName.isNullOrEmpty()) {
                    moderatorName = "${moderatorName} ${moderator.lastName}"
                }

                if (moderator?.profilePictures != null) {
                    if (!moderator.profilePictures.thumb.isNullOrEmpty()) {
                        shapeImageURL = moderator.profilePictures.thumb
                    } else if (!moderator.profilePictures.orignal.isNullOrEmpty()) {
                        shapeImageURL = moderator.profilePictures.orignal
                    }
                }

                // Unlike the join branch, a missing caption view is skipped here, but the avatar
                // below still uses !! and throws if it is absent.
                holder.hostBinding?.captionText?.let {
                    CommonHelpers.setTrimmedText(moderatorName, it)
                }

                GlideHelper.loadProfileImage(
                    holder.hostBinding?.avatarImage!!,
                    holder.hostBinding?.avatarImage?.context!!, shapeImageURL,
                    AppHelper.getInitials(moderatorName)
                )

                holder.hostBinding?.avatarImage?.setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    null
                )

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder? =
            if (viewType == joinViewType) {
                joinBinding = AvatarCaptionBinding.inflate(inflater)
                ModeratorViewHolder(joinBinding!!, joinViewType)
            } else if (viewType == hostViewType) {
                hostBinding = AvatarCaptionBinding2.inflate(inflater)
                ModeratorViewHolder(hostBinding!!, hostViewType)
            } else {
                null
            }

        // getItemViewType returns only 1 or 2, so this adapter's own types never reach the null
        // branch or the failure of this !!.
        return holder!!
    }

}
