/*
 * Lists people as cards, drawing from the speaker list when listType is exactly SPEAKER and from
 * the attendee list for any other value. Each bind fills the caption and name, loads a profile
 * image through the shared companion helper, and attaches numbered click dispatchers to the
 * bookmark button and the card. The bookmark button's colours are set once when a holder is
 * created, not on every bind.
 */
package adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.DispatchingClickListener
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.SpeakerItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.ShapeCardBinding
import app.events.ActionClickListener
import app.ui.click.ClickDispatcher2
import app.util2.AppHelper

class PeopleAdapter(
    val attendeeList: ArrayList<AttendeeItem>?,
    val speakerList: ArrayList<SpeakerItem>?,
    fragment: androidx.fragment.app.FragmentActivity?,
    val context: Context,
    val listType: String,
    val onDetailClick: ((String) -> Unit)? = null,
    val onBookmarkClick: ((id: String, att: AttendeeItem?, spk: SpeakerItem?) -> Unit)? = null
) : RecyclerView.Adapter<PeopleAdapter.PeopleViewHolder>() {

    companion object {
        /**
         * The URL is built only when a profile name is given. For example, a speaker with profile
         * a.jpg becomes the cdn URL plus speaker/, the event id, /150/a.jpg, while an attendee
         * becomes the cdn URL plus profile/a.jpg. An empty profile gives an empty URL, and the
         * initials drawable is passed either way.
         */
        fun loadProfileImage(imageView: PorterShapeImageView, profile: String, firstName: String, isAttendee: Boolean) {
            val profileImageUrl = if (profile.isNotEmpty()) {
                if (isAttendee) {
                    Store.cdnUrl + "profile/" + profile
                } else {
                    Store.cdnUrl + "speaker/" + EventConfig.eventId + "/" + 150 + "/" + profile
                }
            } else ""
            val drawable = AppHelper.getInitials(firstName)
            GlideHelper.loadImage(imageView, imageView.context, profileImageUrl, drawable)
        }
    }

    inner class PeopleViewHolder(val binding: ShapeCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so every row starts with an accent background, primary tint and a
         * hidden badge, whatever its data.
         */
        init {

            with(binding.frBookMark) {
                setButtonBgAndBorder(
                    0,
                    this@PeopleAdapter.context.resources.getString(R.string.ACCENT_COLOR),
                    this@PeopleAdapter.context.resources.getString(R.string.ACCENT_COLOR)
                )

                setDrawableTintColor(
                    this@PeopleAdapter.context.resources.getString(R.string.PRIMARY_COLOR)
                )

            }
            binding.badgeImage.visibility = View.GONE

        }
    }

    /**
     * Counts the list that matches listType, and a null list counts as 0.
     */
    override fun getItemCount() = if (listType == "SPEAKER") speakerList?.size ?: 0 else attendeeList?.size ?: 0

    override fun onBindViewHolder(holder: PeopleViewHolder, position: Int) {
        with(holder.binding) {
            if (listType == "SPEAKER") {
                val speaker: SpeakerItem? = speakerList?.get(position)

                // INVISIBLE hides an empty designation but keeps its space in the layout.
                if (!speaker?.designation.isNullOrEmpty()) {
                    captionText.visibility = View.VISIBLE
                    captionText.text = speaker?.designation ?: ""
                } else {
                    captionText.visibility = View.INVISIBLE
                }

                bodyText.text = speaker?.name ?: ""
                bodyText.setSingleLine()
                bodyText.ellipsize = TextUtils.TruncateAt.END

                loadProfileImage(imgDelegate, speaker?.profileImage ?: "", speaker?.name ?: "", false)

                // A null speaker makes the speaker!! below throw. The early return keeps the
                // attendee code from running for speaker rows.
                frBookMark.setOnClickListener(DispatchingClickListener(3, this@PeopleAdapter, speaker))

                root.setOnClickListener(ActionClickListener(5, this@PeopleAdapter, speaker!!))
                return
            }

            val attendee: AttendeeItem? = attendeeList?.get(position)

            // The same rightButton is passed in both button slots.
            AppHelper.updateHybridButtons(context, rightButton, rightButton, attendee?.groups ?: emptyList())

            val designation = attendee?.designation
            val organisation = attendee?.organisationName

            // Caption example: designation Engineer and organisation Acme give Engineer, the
            // localized AT word, then Acme. If only one is set it appears alone, and if both are
            // missing the caption is empty.
            captionText.text = if (designation.isNullOrEmpty() || organisation.isNullOrEmpty()) {
                "${attendee?.designation ?: ""}${attendee?.organisationName ?: ""}"
            } else {
                "${attendee?.designation} ${context.getString(R.string.AT)} ${attendee?.organisationName}"
            }

            // With both names missing the text is a single space.
            bodyText.text = (attendee?.firstName ?: "") + " " + (attendee?.lastName ?: "")
            loadProfileImage(imgDelegate, attendee?.profilePictures?.thumb ?: "", attendee?.firstName ?: "", true)

            // Attendee rows use code 4 for the bookmark and code 3 for the card. A null attendee
            // is passed on as it is.
            frBookMark.setOnClickListener(ClickDispatcher(4, this@PeopleAdapter, attendee))
            root.setOnClickListener(ClickDispatcher2(3, this@PeopleAdapter, attendee))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleViewHolder {
        return PeopleViewHolder(ShapeCardBinding.inflate(LayoutInflater.from(parent.context)))
    }
}
