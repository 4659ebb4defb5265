/*
 * Binds speaker rows for a RecyclerView in one of four layouts, chosen by comparing listType with
 * class simple names or fixed strings. The same listType string drives getItemCount, the holder's
 * binding cast, onCreateViewHolder's inflation and onBindViewHolder's branch, so all four must
 * agree or the holder's cast fails. Featured-session rows read sessionSpeakers, upcoming-session
 * rows read upcomingSpeakers, and search and default rows read speakers. Image URLs are built from
 * the CDN base, the event id and the item's image name, and every row ends with the same kind of
 * click listener.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import app.databinding.ItemAvatarBinding as ItemDorteRexSearchListBinding
import app.databinding.AvatarCountBinding as LayoutReceptionFeaturedSessionSpeakerRowBinding
import app.databinding.ActionCardBinding as PeopleListItemBinding
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.UpcomingSessionSpeakersItem
import com.torritra.models.people.SpeakersItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import androidx.core.content.ContextCompat
import ui.ReceptionFragment
import java.util.Locale

/**
 * Takes three speaker lists but reads only the one matching listType; category only matters for
 * search rows, and agendaItem and itemLimit are only read through the getters at the end.
 */
class SpeakerListAdapter(
    val activity: Activity,
    val context: Context,
    val speakers: List<SpeakersItem?>,
    private val sessionSpeakers: List<com.torritra.models.session.SpeakersItem?>,
    val listType: String?,
    private val upcomingSpeakers: List<UpcomingSessionSpeakersItem?>?,
    var listener: OnSpeakerActionListener?,
    val category: String?,
    val itemLimit: Int,
    var agendaItem: AgendaItemItem?
) :
    RecyclerView.Adapter<SpeakerListAdapter.SpeakerViewHolder?>() {
    override fun getItemCount(): Int {
        // Featured-session lists show at most five slots, e.g. 3 speakers give 3 and 9 speakers
        // give 5; search and default lists both use speakers.size.
        return if (listType == AgendaListAdapter::class.java.getSimpleName()) {
            if (sessionSpeakers.size < 5) sessionSpeakers.size else 5
        } else if (listType == SessionAgendaAdapter::class.java.getSimpleName()) {
            // Throws if upcomingSpeakers is null, so callers using the upcoming-session type must
            // pass a list.
            upcomingSpeakers!!.size
        } else if (listType == "SearchActivity") {
            speakers.size
        } else {
            speakers.size
        }
    }

    /**
     * Holds exactly one non-null binding, the one whose type matches listType; onBindViewHolder
     * unwraps that same one with !!.
     */
    inner class SpeakerViewHolder : RecyclerView.ViewHolder {
        /**
         * Exposed as plain Java fields; peopleBinding stays a Kotlin property.
         */
        @JvmField
        var featuredBinding: LayoutReceptionFeaturedSessionSpeakerRowBinding? = null
        @JvmField
        var searchBinding: ItemDorteRexSearchListBinding? = null
        var peopleBinding: PeopleListItemBinding? = null

        /**
         * The cast must mirror onCreateViewHolder's choice for the same listType, otherwise it
         * throws ClassCastException; both featured types share the same binding type.
         */
        constructor(binding: ViewDataBinding) : super(binding.getRoot()) {
            if (listType == AgendaListAdapter::class.java.getSimpleName()) {
                featuredBinding = binding as LayoutReceptionFeaturedSessionSpeakerRowBinding
            } else if (listType == "SearchActivity") {
                searchBinding = binding as ItemDorteRexSearchListBinding
            } else if (listType == SessionAgendaAdapter::class.java.getSimpleName()) {
                featuredBinding = binding as LayoutReceptionFeaturedSessionSpeakerRowBinding
            } else {
                peopleBinding = binding as PeopleListItemBinding
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder {
        // Every branch inflates with no parent and attachToRoot false, so the root's layout
        // attributes from XML are not applied; search and default rows get explicit layout params
        // in onBindViewHolder.
        val from = LayoutInflater.from(parent.getContext())
        return if (listType == AgendaListAdapter::class.java.getSimpleName()) {
            SpeakerViewHolder(
                LayoutReceptionFeaturedSessionSpeakerRowBinding.inflate(
                    from,
                    null,
                    false
                )
            )
        } else if (listType == SessionAgendaAdapter::class.java.getSimpleName()) {
            SpeakerViewHolder(
                LayoutReceptionFeaturedSessionSpeakerRowBinding.inflate(
                    from,
                    null,
                    false
                )
            )
        } else if (listType == "SearchActivity") {
            SpeakerViewHolder(
                ItemDorteRexSearchListBinding.inflate(
                    from,
                    null,
                    false
                )
            )
        } else {
            SpeakerViewHolder(
                PeopleListItemBinding.inflate(
                    from,
                    null,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        var speakerImgUrl: String
        val name: String?
        val layoutParams: RelativeLayout.LayoutParams
        // Featured-session rows show only an avatar, with no name text.
        if (listType == AgendaListAdapter::class.java.getSimpleName()) {
            val speakersItem = sessionSpeakers.get(position)!!
            name = speakersItem.name
            // Prefers profileImg, then profileImgMySch, else an empty URL; e.g. profileImg "a.jpg"
            // yields cdnUrl + "speaker/" + eventId + "/150/a.jpg". The formatted name is passed
            // along with the URL.
            speakerImgUrl = if (speakersItem.profileImg != null && speakersItem.profileImg!!.length > 0) {
                Store.cdnUrl + "speaker/" + EventConfig.eventId + "/150/" + speakersItem.profileImg
            } else if (speakersItem.profileImgMySch != null && speakersItem.profileImgMySch!!.length > 0
            ) {
                Store.cdnUrl + "speaker/" + EventConfig.eventId + "/150/" + speakersItem.profileImgMySch
            } else {
                ""
            }
            GlideHelper.loadImage(
                holder.featuredBinding!!.avatarImage,
                holder.featuredBinding!!.avatarImage.context, speakerImgUrl,
                AppHelper.formatName(name ?: "")
            )

            // When the list is capped at five, the last slot shows a "+N" counter instead of an avatar
            if (!sessionSpeakers.isEmpty()) {
                // itemCount is 5 only when there are five or more speakers; slot 4 then shows "+N"
                // with N = size - 4, so 9 speakers give four avatars and "+5", and exactly 5 give
                // four avatars and "+1".
                if (itemCount == 5) {
                    if (holder.absoluteAdapterPosition == 4) {
                        holder.featuredBinding!!.countText.visibility = View.VISIBLE
                        holder.featuredBinding!!.avatarImage.visibility = View.GONE
                        holder.featuredBinding!!.countText.text =
                            "+" + (sessionSpeakers.size - 4).toString()
                    } else {
                        holder.featuredBinding!!.countText.visibility = View.GONE
                        holder.featuredBinding!!.avatarImage.visibility = View.VISIBLE
                    }
                } else {
                    // With fewer than five speakers the counter stays hidden.
                    holder.featuredBinding!!.countText.visibility = View.GONE
                }
            } else {
                holder.featuredBinding!!.countText.visibility = View.GONE
                holder.featuredBinding!!.avatarImage.visibility = View.VISIBLE
            }
        } else if (listType == SessionAgendaAdapter::class.java.getSimpleName()) {
            // Upcoming rows have a single image source and no counter; a null list or null item
            // throws.
            val speakersItemUpcoming = upcomingSpeakers!!.get(position)!!

            name = speakersItemUpcoming.name
            speakerImgUrl = if (speakersItemUpcoming.profileImgUpcoming != null && speakersItemUpcoming.profileImgUpcoming!!.length > 0
            ) {
                Store.cdnUrl + "speaker/" + EventConfig.eventId + "/150/" + speakersItemUpcoming.profileImgUpcoming
            } else {
                ""
            }
            GlideHelper.loadImage(
                holder.featuredBinding!!.avatarImage,
                holder.featuredBinding!!.avatarImage.context, speakerImgUrl,
                AppHelper.formatName(name ?: "")
            )
        } else if (listType == "SearchActivity") {
            // Search rows get a full-width container, no divider, and the name and short
            // description as text, with null values shown as empty.
            val speakersItemSearch = speakers.get(position)!!
            val fe = holder.searchBinding!!
            fe.divider.visibility = View.GONE
            layoutParams =
                RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            fe.constraintContainer.layoutParams = layoutParams
            val hdsTextViewBodyText = fe.bodyText
            name = if (speakersItemSearch.name != null) speakersItemSearch.name else ""
            hdsTextViewBodyText.text = name
            val hdsTextViewCaptionText = fe.captionText
            val stringBuilder3 = java.lang.StringBuilder()
            val shortDesc: String? =
                if (speakersItemSearch.shortDescription != null) speakersItemSearch.shortDescription else ""
            stringBuilder3.append(shortDesc)
            hdsTextViewCaptionText.text = stringBuilder3.toString()
            speakerImgUrl =
                if (speakersItemSearch.profileImg != null && speakersItemSearch.profileImg!!.length > 0
                ) {
                    val cdnUrl = Store.cdnUrl
                    val sb01 = StringBuilder()
                    sb01.append(cdnUrl)
                    sb01.append("speaker/")
                    sb01.append(EventConfig.eventId)
                    sb01.append("/150/")
                    sb01.append(speakersItemSearch.profileImg)
                    sb01.toString()
                } else {
                    ""
                }
            // Any category other than "People", including null, uses the right avatar with a
            // background and an empty color string; the initial is the first character of the name
            // after trimming spaces and control characters, uppercased, e.g. "  ada" gives "A" and
            // a null or blank name gives an empty string.
            if (category != "People") {
                fe.rightAvatar.visibility = View.VISIBLE
                fe.leftAvatar.visibility = View.GONE
                GlideHelper.loadImageWithBackground(
                    fe.rightAvatar,
                    context,
                    speakerImgUrl,
                    AppHelper.formatName(
                        speakersItemSearch.name ?: ""
                    ),
                    fe.contentLayout,
                    "",
                    (speakersItemSearch.name?.trim { it <= ' ' }?.firstOrNull()?.toString() ?: "")
                        .uppercase(Locale.getDefault())
                )
            } else {
                // The People category uses the left avatar and clears the content layout's
                // background, so no background set by the other branch remains on a reused view.
                fe.rightAvatar.visibility = View.GONE
                fe.leftAvatar.visibility = View.VISIBLE
                fe.contentLayout.setBackgroundResource(0)
                GlideHelper.loadImage(
                    fe.leftAvatar,
                    fe.leftAvatar
                        .context,
                    speakerImgUrl,
                    AppHelper.formatName(
                        speakersItemSearch.name ?: ""
                    )
                )
            }
        } else {
            // Default rows, including reception-screen cards, read speakers and style a bookmark
            // button for each item.
            val speakersItemPeople = speakers.get(position)!!
            val binding = holder.peopleBinding!!

            val listLengthParams =
                RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            // On the reception screen two cards share the width, with an 8dp margin at both ends of the row
            if (listType == ReceptionFragment::class.java.getSimpleName()) {
                // Uses the whole screen width, not the RecyclerView's; e.g. 1080 px wide with
                // _12sdp resolving to 36 px gives 540 - 36 = 504 px per card, truncated to an Int.
                val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
                val listingWidth = ((deviceWidth / 2) - context.getResources()
                    .getDimension(R.dimen._12sdp)).toInt()
                val listLengthParamsNew =
                    RelativeLayout.LayoutParams(listingWidth, WRAP_CONTENT)
                // Only the first card gets the 8dp start margin and only the last gets the 8dp end
                // margin; a single-item list gets both. Positions come from bindingAdapterPosition
                // at bind time.
                if (holder.bindingAdapterPosition == 0) listLengthParamsNew.setMarginStart(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        context.getResources().getDisplayMetrics()
                    )
                        .toInt()
                ) else listLengthParamsNew.setMarginStart(0)
                if (holder.bindingAdapterPosition == itemCount - 1) listLengthParamsNew.setMarginEnd(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        context.getResources().getDisplayMetrics()
                    )
                        .toInt()
                ) else listLengthParamsNew.setMarginEnd(0)
                binding.container.layoutParams = listLengthParamsNew
            } else binding.container.layoutParams = listLengthParams
            // Hides the bookmark button on the row whose speakerId equals the stored speaker_id;
            // rows with a null or empty speakerId leave the button's visibility as it was.
            val speakerId = AppPrefsProvider.getInstance(context)?.getString("speaker_id", "")
            if (speakersItemPeople.speakerId != null && speakersItemPeople.speakerId!!.length > 0) {
                if (speakerId == speakersItemPeople.speakerId) {
                    binding.ivBookmark.visibility = View.GONE
                } else {
                    binding.ivBookmark.visibility = View.VISIBLE
                }
            }
            binding.ivBookmark.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_bookmark)
            )
            // Bookmarked rows (isBookmark true) fill with the accent color and tint the icon and
            // text primary; false or null swaps the two colors.
            if (speakersItemPeople.isBookmark == true) {
                binding.ivBookmark.setButtonBgAndBorder(
                    0,
                    context.getResources().getString(R.string.ACCENT_COLOR),
                    context.getResources().getString(R.string.ACCENT_COLOR)
                )
                binding.ivBookmark.setDrawableTintColor(
                    context.getResources().getString(R.string.PRIMARY_COLOR)
                )
                binding.ivBookmark.setFontAndTextOpacityColor(context.getResources().getString(R.string.PRIMARY_COLOR))
            } else {
                binding.ivBookmark.setButtonBgAndBorder(
                    0,
                    context.getResources().getString(R.string.PRIMARY_COLOR),
                    context.getResources().getString(R.string.PRIMARY_COLOR)
                )
                binding.ivBookmark.setDrawableTintColor(
                    context.getResources().getString(R.string.ACCENT_COLOR)
                )
                binding.ivBookmark.setFontAndTextOpacityColor(context.getResources().getString(R.string.ACCENT_COLOR))
            }

            // A new listener is attached on each bind, carrying this item, the adapter, the holder
            // and its binding.
            binding.ivBookmark.setOnClickListener(
                MeetingActionListener(
                    speakersItemPeople,
                    this,
                    holder,
                    binding,
                    0
                )
            )
            val hdsTextViewBodyText = binding.bodyText
            name = speakersItemPeople.name
            hdsTextViewBodyText.text = name ?: ""
            val hdsTextViewCaptionText = binding.captionText
            hdsTextViewCaptionText.text = speakersItemPeople.shortDesc ?: ""

            //avatar
            val avatarColor = String.format(
                "#%06X", (0xFFFFFF and HDSThemeColorHelper.getHDSThemeColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                ))
            )
            // Stays empty when profileImg is null or empty; a built URL is also printed to
            // standard output.
            var url = ""
            if (speakersItemPeople.profileImg != null && speakersItemPeople.profileImg!!.length > 0
            ) {
                url =
                    Store.cdnUrl + "speaker/" + EventConfig.eventId + "/150/" + speakersItemPeople.profileImg
                println("Profile pic => " + url)
            }
            GlideHelper.loadImageWithBackground(
                binding.avatar,
                context,
                url,
                AppHelper.formatName(speakersItemPeople.name ?: ""),
                binding.overlay,
                avatarColor,
                (speakersItemPeople.name?.trim { it <= ' ' }?.firstOrNull()?.toString() ?: "")
                    .uppercase(Locale.getDefault())
            )
        }
        // Reached by every list type, so each row gets a ClickDispatcher built with this adapter
        // and its holder.
        holder.itemView.setOnClickListener(ClickDispatcher(10, this, holder))
    }

    /**
     * Contract for the listener property: a position, a speaker string and the
     * isAvailabileForMeeting flag.
     */
    interface OnSpeakerActionListener {
        fun onItemAction(position: Int, speakerItem: String?, isAvailabileForMeeting: Boolean)
    }


    /** The row click's names (ClickDispatcher case 10): the list type, and the session a featured row belongs to. */
    val source get() = listType.orEmpty()
    val sessionId get() = itemLimit
    val sessionTitle get() = agendaItem
    /**
     * Return the adapter's own list references, not copies.
     */
    val sessionSpeakerItems get() = sessionSpeakers
    val upcomingSpeakerItems get() = upcomingSpeakers
}

// The names the adapter reads on its row bindings, the speaker item and the theme helper.
private val ItemDorteRexSearchListBinding.divider get() = rvChatDivider
private val ItemDorteRexSearchListBinding.constraintContainer get() = rvLinearSendSingleLayout
private val ItemDorteRexSearchListBinding.contentLayout get() = rvLinearSend
private val ItemDorteRexSearchListBinding.bodyText get() = rvTvMessageSend
private val ItemDorteRexSearchListBinding.captionText get() = rvMessageTime
private val ItemDorteRexSearchListBinding.rightAvatar get() = rvImageSend
private val ItemDorteRexSearchListBinding.leftAvatar get() = rvImageReceived
/**
 * Internal unlike its neighbours, so other files in the module can read actionButton as
 * ivBookmark.
 */
internal val app.databinding.ActionCardBinding.ivBookmark get() = actionButton
private val SpeakersItem.shortDesc get() = shortDescription
/**
 * Delegates to getThemeColor; the result is masked to RGB where avatarColor is built.
 */
private fun HDSThemeColorHelper.getHDSThemeColor(context: android.content.Context, key: String) = getThemeColor(context, key)


/** The list types the click compares by class name: a featured session's row, an upcoming session's row. */
typealias SessionSpeakerAdapter = AgendaListAdapter
typealias UpcomingSessionAdapter = SessionAgendaAdapter
