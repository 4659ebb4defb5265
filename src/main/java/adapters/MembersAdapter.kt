/*
 * Binds member cards for several hosting screens, which are told apart by comparing sourceType
 * with the simple class names of those screens. Each bind sets card margins for one host only. It
 * shows the bookmark button unless the card belongs to the logged-in user. It fills the name,
 * caption, bookmark colours, online badge and avatar from members[position]. Taps on the card and
 * on the bookmark button go to click-listener objects built with this adapter and the bound
 * position. Because holders are reused, each bind sets every view state it touches on both
 * branches.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.belvavia.DorteRexProfileSheet
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.MembersItem
import com.torritra.utils.GlideHelper
import app.databinding.ShapeCardBinding
import app.ui.PeopleProfileBottomSheet
import ui.AttendeeListFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import dorterex.TeamMemberFragment

/**
 * members is a public var, so a caller can swap the list; item count and each bind read it afresh.
 */
class MembersAdapter(
    @JvmField
    var members: ArrayList<MembersItem>,
    @JvmField
    val sourceType: String,
    @JvmField
    val activity: Activity,
    private val context: Context,
    @JvmField var listener: MemberActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var host: PeopleProfileBottomSheet? = null

    /**
     * Implementers need only onMemberAction; by default onBookmarkClick forwards to it with the
     * same arguments.
     */
    interface MemberActionListener {
        /**
         * When reached through onBookmarkClick, the String argument carries the user id despite
         * its parameter name.
         */
        fun onMemberAction(position: Int, eventWindowDataModel: String, isChecked: Boolean)
        /** The bookmark tap's name for the same step. */
        fun onBookmarkClick(position: Int, userId: String, isChecked: Boolean) = onMemberAction(position, userId, isChecked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MemberViewHolder(
            ShapeCardBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    inner class MemberViewHolder(var binding: ShapeCardBinding?) :
        RecyclerView.ViewHolder(binding!!.getRoot())

    override fun onBindViewHolder(holderFinal: RecyclerView.ViewHolder, position: Int) {
        var holder = holderFinal as MemberViewHolder
        val binding = holder.binding
        var shapeImageURL = ""

        /**
         * Margins are set only when the host is PeopleProfileBottomSheet. All four are rewritten
         * on each such bind, so a reused card never keeps margins from its previous position.
         */
        if ((sourceType == PeopleProfileBottomSheet::class.java.simpleName)) {
            // The cast requires cardView to be present and to sit inside a RelativeLayout;
            // otherwise the bind throws.
            val cardViewLayoutParams = binding?.cardView?.getLayoutParams() as RelativeLayout.LayoutParams

            cardViewLayoutParams.topMargin =
                context.resources.getDimensionPixelOffset(R.dimen._6sdp)
            cardViewLayoutParams.bottomMargin = 0

            // With 0 or 1 item the card has no side margins. With several items, every card gets a
            // 3sdp start margin and a 3sdp end margin, except the last card, whose end margin is
            // 6sdp. For 3 items, positions 0 and 1 end with 3sdp and position 2 ends with 6sdp.
            if (itemCount <= 1) {
                cardViewLayoutParams.setMarginStart(0)
                cardViewLayoutParams.setMarginEnd(0)
            } else {

                if (position == 0) {
                    cardViewLayoutParams.setMarginStart(
                        context.resources.getDimensionPixelOffset(R.dimen._3sdp)
                    )
                } else {
                    cardViewLayoutParams.setMarginStart(
                        context.resources.getDimensionPixelOffset(R.dimen._3sdp)
                    )
                }

                if (position == itemCount - 1) {
                    cardViewLayoutParams.setMarginEnd(
                        context.resources.getDimensionPixelOffset(R.dimen._6sdp)
                    )
                } else {
                    cardViewLayoutParams.setMarginEnd(
                        context.resources.getDimensionPixelOffset(R.dimen._3sdp)
                    )
                }
            }

            binding?.cardView?.setLayoutParams(cardViewLayoutParams)
        }

        /**
         * A null groups list becomes an empty list, and null entries are dropped; rightButton is
         * passed for both button arguments.
         */
        AppHelper.updateHybridButtons(
            context,
            binding?.rightButton,
            binding?.rightButton,
            members[position]?.groups?.filterNotNull() ?: emptyList())

        /**
         * The click listener captures the position at bind time, so it stays stale if items move
         * without a rebind.
         */
        holder.itemView.setOnClickListener(ItemClickListener(holder, this, position, 0))
        /**
         * Set to visible first, because a reused holder may still have the button hidden from an
         * earlier own-profile card.
         */
        binding?.leftButton?.visibility = View.VISIBLE

        /**
         * PeopleProfileBottomSheet and AttendeeListFragment match the stored id against the
         * member's id. DorteRexProfileSheet and TeamMemberFragment use userId instead. Any other
         * sourceType leaves the button visible.
         */
        if ((sourceType == PeopleProfileBottomSheet::class.java.simpleName)) {
            val loggedInId = AppPrefs.getInstance(context)
                ?.getString("LoggedInUSerMongoId", "")
            if (members[position]?.id != null) {
                // let is called without ?., so it runs even when no preference instance exists;
                // equals then compares with null and returns false, so the button stays visible.
                loggedInId.let {
                    if (members[position]?.id.equals(it)) {
                        // no bookmark action on the user's own card
                        binding?.leftButton?.visibility = View.GONE
                    }
                }
            }
        } else if ((sourceType == AttendeeListFragment::class.java.simpleName)) {
            val loggedInId = AppPrefs.getInstance(context)
                ?.getString("LoggedInUSerMongoId", "")
            if (members[position]?.id != null) {
                loggedInId.let {
                    if (members[position]?.id.equals(it)) {
                        // no bookmark action on the user's own card
                        binding?.leftButton?.visibility = View.GONE
                    }
                }
            }
        } else if ((sourceType == DorteRexProfileSheet::class.java.simpleName)) {
            val loggedInId = AppPrefs.getInstance(context)
                ?.getString("LoggedInUSerMongoId", "")
            if (members[position]?.userId != null) {
                loggedInId.let {
                    if (members[position]?.userId.equals(it)) {
                        // no bookmark action on the user's own card
                        binding?.leftButton?.visibility = View.GONE
                    }
                }
            }
        } else if ((sourceType == TeamMemberFragment::class.java.simpleName)) {
            val loggedInId = AppPrefs.getInstance(context)
                ?.getString("LoggedInUSerMongoId", "")
            if (members[position]?.userId != null) {
                loggedInId.let {
                    if (members[position]?.userId.equals(it)) {
                        // no bookmark action on the user's own card
                        binding?.leftButton?.visibility = View.GONE
                    }
                }
            }
        }

        var attendeeName = ""
        /**
         * Uses whichever name parts are non-empty. Ana and Lee give Ana Lee. A lastName alone
         * gives a leading space before Lee. Neither gives an empty string, and that result also
         * feeds the avatar initials.
         */
        if (!members[position]?.firstName.isNullOrEmpty()) {
            attendeeName = "${members[position]?.firstName}"
        }
        if (!members[position]?.lastName.isNullOrEmpty()) {
            attendeeName = "$attendeeName ${members[position]?.lastName}"
        }

        binding?.bodyText?.text = attendeeName

        /**
         * When both fields are present, shows designation, the AT string and organisation joined
         * by spaces and trimmed. Otherwise it shows whichever one is present. With neither, the
         * caption is cleared so a reused card shows no stale text.
         */
        if (!members[position]?.designation.isNullOrEmpty()
            && !members[position]?.organisationName.isNullOrEmpty()
        ) {

            binding?.captionText?.text =
                ("${members[position]?.designation}" + " " + context.resources.getString(R.string.AT)
                        + " " + "${members[position]?.organisationName}").trim()
        } else if (!members[position]?.organisationName.isNullOrEmpty()) {
            binding?.captionText?.setText(members[position]?.organisationName?.trim())
        } else if (!members[position]?.designation.isNullOrEmpty()) {

            binding?.captionText?.setText(members[position]?.designation?.trim())
        } else {
            binding?.captionText?.setText("")
        }

        binding?.leftButton?.setIconOnStartOrEnd(
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_bookmark)
        )

        /**
         * Bookmarked members get an ACCENT_COLOR background and border with a PRIMARY_COLOR icon
         * tint; all others get the reverse, with colours read as string resources.
         */
        if (members[position]?.isBookmark == true) {
            binding?.leftButton?.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            binding?.leftButton?.setDrawableTintColor(context.resources.getString(R.string.PRIMARY_COLOR))
        } else {
            binding?.leftButton?.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.PRIMARY_COLOR),
                context.resources.getString(R.string.PRIMARY_COLOR)
            )
            binding?.leftButton?.setDrawableTintColor(context.resources.getString(R.string.ACCENT_COLOR))
        }

        /**
         * Both branches set visibility, so a reused card never keeps the previous member's badge.
         */
        if (members[position]?.isOnline == true) {
            binding?.badgeImage?.visibility = View.VISIBLE
        } else {
            binding?.badgeImage?.visibility = View.GONE
        }

        /**
         * The listener is told the member's id and true when the member was bookmarked (the bookmark
         * is then removed), false when not (it is added); the row shows the new state.
         */
        binding?.leftButton?.setOnClickListener(AdapterClickListener(this, position, 0))

        /**
         * thumb takes priority over orignal, and either one is prefixed with Store.cdnUrl and
         * profile/. With neither, the URL stays empty and the loader still gets the initials, the
         * overlay layout and 48.
         */
        if (!members[position].profilePictures?.thumb.isNullOrEmpty()) {
            shapeImageURL = Store.cdnUrl + "profile/" + members[position]?.profilePictures?.thumb
        } else if (!members[position].profilePictures?.orignal.isNullOrEmpty()) {
            shapeImageURL =
                Store.cdnUrl + "profile/" + members[position]?.profilePictures?.orignal
        }

        binding?.shapeImage?.let {
            GlideHelper.loadImageWithBackgroundDefaults(
                it, context, shapeImageURL, AppHelper.getInitials(attendeeName)
                , binding?.overlayLayout, 48
            )
        }
    }

    override fun getItemCount(): Int {
        return members.size
    }
}
