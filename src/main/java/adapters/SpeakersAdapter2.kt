/*
 * Binds speaker avatar cards from one of two lists: speakers when screenName is
 * SessionDetailBottomSheet's simple name, otherwise speakerDetails. The item count, the binding
 * and the click handler all run that same test, so they always read the same list. Each card shows
 * a name and an avatar, with the speaker's initials as the placeholder. Margins depend on the
 * card's place in the list. A tap starts SpeakerBottomSheetActivity with the tapped item as an
 * extra.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.session.SpeakersItem
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.AvatarItemBinding3
import app.ui.SessionDetailBottomSheet
import app.util2.AppHelper
import com.torritra.application.TorritraApplicationClass.EventContextHolder

class SpeakersAdapter2(
    val speakers: List<SpeakersItem?>, val activity: Activity?,
    private val context: Context?, val screenName: String?,
    val speakerDetails: List<SpeakersItemDetail?>,
    val pageName: String
) :
    RecyclerView.Adapter<SpeakersAdapter2.SpeakerViewHolder>() {

    /**
     * The count comes from whichever list the screen test selects, so the other list may be empty.
     */
    override fun getItemCount(): Int {
        return if (screenName == SessionDetailBottomSheet::class.java.simpleName) {
            speakers!!.size
        } else {
            speakerDetails!!.size
        }
    }

    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        // Marking the holder non-recyclable keeps it out of the recycled pool, so a bound card is
        // not reused for another position.
        holder.setIsRecyclable(false)

        if (screenName == SessionDetailBottomSheet::class.java.simpleName) {

            val speaker = speakers?.get(position)

            speaker?.let {
                // An empty name leaves the text view unchanged; the placeholder below then gets
                // initials of an empty string.
                if(!it.name.isNullOrEmpty()) {
                    holder.binding.nameText.text = it.name
                }

                // profileImg is tried first, then profileImgMySch, for example cdnUrl +
                // "speaker/42/150/p.jpg". If both are empty, the URL is empty and the initials
                // placeholder is all GlideHelper gets.
                val avatarUrl = if (!it.profileImg.isNullOrEmpty())
                    Store.cdnUrl + "speaker/" + EventConfig.eventId + "/" + 150 +
                            "/" + it.profileImg
                else if (!it.profileImgMySch.isNullOrEmpty())
                    Store.cdnUrl + "speaker/" + EventConfig.eventId + "/" + 150 +
                            "/" + it.profileImgMySch
                else
                    ""

                val imagePlaceholder = AppHelper.getInitials(it.name ?: "")

                val avatarImageView = holder.binding.avatarImage
                GlideHelper.loadAvatar(avatarImageView, holder.binding.avatarImage.context, avatarUrl, imagePlaceholder)
            }
        } else {

            val speakerDetail = speakerDetails?.get(position)

            speakerDetail?.let {
                if(!it.name.isNullOrEmpty()) {
                    holder.binding?.nameText.let {
                        if (it != null) {
                            it.text = speakerDetail.name
                        }
                    }
                }

                // Detail items use only profileImg; there is no second image field to fall back
                // to.
                val avatarUrl = if (!it.profileImg.isNullOrEmpty())
                    Store.cdnUrl + "speaker/" + EventConfig.eventId + "/" + 150 +
                            "/" + it.profileImg
                else ""

                val imagePlaceholder = AppHelper.getInitials(it.name ?: "")

                val avatarImageView = holder.binding.avatarImage
                GlideHelper.loadAvatar(avatarImageView, holder.binding.avatarImage.context, avatarUrl, imagePlaceholder)
            }
        }

        // The cast requires cardContainer's parent in AvatarItemBinding3's layout to be a
        // RelativeLayout.
        val layoutParams = holder.binding.cardContainer.layoutParams as RelativeLayout.LayoutParams

        // A lone card gets 12dp on both sides. Otherwise the first card gets 12/6, the last 6/12
        // and the middle ones 6/6. With three cards, positions 0, 1 and 2 get 12/6, 6/6 and 6/12,
        // so two neighbours leave a 12dp gap, the same as the outer edges.
        if (itemCount == 1) {
            layoutParams.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context!!.resources.displayMetrics
            )
                .toInt()
            layoutParams.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.displayMetrics
            )
                .toInt()
        } else {
            if (position == 0) {
                layoutParams.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    context!!.resources.displayMetrics
                )
                    .toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context.resources.displayMetrics
                )
                    .toInt()
            } else if (position == itemCount - 1) {
                layoutParams.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context!!.resources.displayMetrics
                )
                    .toInt()
                layoutParams.marginEnd =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f, context.resources.displayMetrics
                    )
                        .toInt()
            } else {
                layoutParams.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context!!.resources.displayMetrics
                )
                    .toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f
                    , context.resources.displayMetrics
                )
                    .toInt()
            }
        }

        holder.itemView.setOnClickListener {

            // The extra key is read from the application context's resources.
            // bindingAdapterPosition is read at tap time, so the intent carries the item currently
            // shown in that row.
            if (screenName == SessionDetailBottomSheet::class.java.simpleName) {
                val intent = Intent(context, SpeakerBottomSheetActivity::class.java)
                intent.putExtra(
                    EventContextHolder.getAppContext().resources.getString(R.string.EXTRA_EXHIBITOR_PROFILE),
                    speakers!![holder.bindingAdapterPosition]
                )
                // The "fromWhere" value tells the launched screen which list opened it: "Session
                // List" here and "Pickup Fragment" in the other branch.
                intent.putExtra("fromWhere", "Session List")
                // Starting the activity needs a non-null context; a null context throws at the !!
                // here.
                context!!.startActivity(intent)

            } else {
                    val intent = Intent(context, SpeakerBottomSheetActivity::class.java)
                    intent.putExtra(
                        EventContextHolder.getAppContext().resources.getString(R.string.EXTRA_EXHIBITOR_PROFILE),
                        speakerDetails!![holder.bindingAdapterPosition]
                    )
                    intent.putExtra("fromWhere", "Pickup Fragment")
                    context!!.startActivity(intent)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(
            parent.context
        )
        // Inflated without a parent, so RecyclerView supplies the root's layout params when it
        // attaches the card.
        val binding =
            AvatarItemBinding3.inflate(inflater, null, false)
        return SpeakerViewHolder(binding)
    }

    inner class SpeakerViewHolder(val binding: AvatarItemBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
