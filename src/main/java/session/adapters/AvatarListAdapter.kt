/*
 * Shows a short row of up to five avatars from either the speakers list or the exhibitors list,
 * and the fifth slot turns into a "+N" tile that counts the entries not shown. showSpeakers picks
 * which list drives the count and the avatars, while showExhibitors is read only by the count
 * tile. Callers fill the public lists and set the flags, then notify the adapter themselves, since
 * nothing here calls notify.
 */
package session.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding4
import app.databinding.CountBinding
import app.ui.click.SimpleViewHolder
import app.ui.click.TextViewHolder
import app.util2.AppHelper
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.session.model.response.Exhibitor
import com.torritra.session.model.response.Speaker
import com.torritra.utils.GlideHelper
import config.EventConfig

class AvatarListAdapter(
    var context: Context,
    private val onClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any but read back as Speaker? when bound, so it may hold only Speaker objects;
     * exhibitors likewise must hold only Exhibitor objects.
     */
    val speakers = arrayListOf<Any>()
    val exhibitors = arrayListOf<Any>()
    /**
     * Caps the rows; once a list reaches this size, index maxVisible - 1 holds the count tile.
     */
    private val maxVisible = 5
    var showSpeakers = true
    var showExhibitors = false

    override fun getItemCount(): Int {
        return if (showSpeakers) {
            if (maxVisible < speakers.size) maxVisible
            else speakers.size
        } else {
            if (maxVisible < exhibitors.size) maxVisible
            else exhibitors.size
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Type 0 is the count tile and type 1 an avatar. With 9 speakers getItemCount returns 5,
        // positions 0 to 3 show avatars and position 4 shows the tile. With 4 or fewer, no
        // position reaches 4, so only avatars appear.
        return if (position >= maxVisible - 1) 0 else 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<CountBinding>(
                LayoutInflater.from(context), R.layout.layout_avatar_count_item, parent, false
            )
            SimpleViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<AvatarItemBinding4>(
                LayoutInflater.from(context), R.layout.layout_session_speaker_single_item, parent, false
            )
            TextViewHolder(binding)
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextViewHolder) {

            if (showSpeakers) {
                val speaker = speakers[position] as Speaker?

                holder.title = Store.cdnUrl + "speaker/" + EventConfig.eventId + "/150/" + speaker?.profile_img

                holder.subtitle = speaker?.name

                // subtitle may be null, so orEmpty gives getInitials a string; exhibitors get a
                // default image URL as the last argument instead of initials.
                GlideHelper.loadImage(holder.binding.avatarView, holder.binding.avatarView.context, holder.title, AppHelper.getInitials(holder.subtitle.orEmpty()))


            } else {


                val exhibitor = exhibitors[position] as Exhibitor?

                holder.title = Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/300/" + exhibitor?.profile_img

                holder.subtitle = exhibitor?.name

                GlideHelper.loadImage(holder.binding.avatarView, holder.binding.avatarView.context,
                    holder.title, Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png")

            }

        } else if (holder is SimpleViewHolder) {

            // Hidden count is list size minus the maxVisible - 1 avatars shown: 9 speakers give 9
            // - 4 = 5, shown as "+5". When both flags are false the tile reads "+0".
            val exhibitorData = if (showSpeakers) {
                speakers.size - (maxVisible - 1)
            } else {
                if (showExhibitors) {
                    exhibitors.size - (maxVisible - 1)
                } else 0
            }


            holder.binding.countText.text = "+$exhibitorData"
        }


    }

}
