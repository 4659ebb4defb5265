/*
 * Shows a list of people as RecyclerView rows, taking each row's data from one of two lists chosen
 * by the cameFrom mode string: channelUsersItem in "LOUNGE" mode and arrayList in every other
 * mode. onBindViewHolder fills each row's name, caption and avatar, then sets which controls are
 * visible from the mode and the isHost flag. Taps on a row go through showProfileDialog, which
 * logs an analytics event and opens a profile bottom sheet. The raise-hand buttons go through
 * acceptRaiseHand, which notifies the ParticipantsFragment listener and then sends a request
 * through UserInteractionViewModel.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.analytics2.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.databinding.ProfileBindingBase
import app.ui.PeopleProfileBottomSheet
import app.ui.PeopleProfileBottomSheet2
import network.NetworkUtils
import org.json.JSONObject
import androidx.core.content.ContextCompat
import ui.ParticipantsFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.hdscomponents.util.HelperFunctionality

/**
 * The mode strings that the adapter checks are "LOUNGE", "Participants", "Spectators", "Raise
 * Hands" and "DelegateProfile". Any other value takes the default branches and reads arrayList.
 * acceptRaiseHand dereferences viewModel with !!, so viewModel must be non-null wherever the
 * raise-hand buttons can be tapped.
 */
class ParticipantListAdapter(
       val cameFrom: String,
        activity: FragmentActivity?,
       val context: Context,
       private val isHost: Boolean = false,
       val viewModel: UserInteractionViewModel?,
       val listener: ParticipantsFragment?,
       val arrayList: ArrayList<LiveUserDataItem> = ArrayList(),
       val channelUsersItem: ArrayList<ChannelUsersItem?> = ArrayList()
) : RecyclerView.Adapter<ParticipantListAdapter.ParticipantViewHolder>() {
    var enabled: Boolean = false
    /** The click handler's names: the list the rows come from, its lounge users and participants, and the profile it opens. */
    val source get() = cameFrom
    val loungeUsers get() = channelUsersItem
    val participants get() = arrayList
    /**
     * Delegates to showProfileDialog, so it does nothing when attendeeId is empty or there is no
     * network.
     */
    fun adShow(attendeeId: String, attendeeName: String) = showProfileDialog(attendeeId, attendeeName)
    /**
     * Stored as a plain Activity, but showProfileDialog casts it to FragmentActivity, so callers
     * that open profiles must pass a non-null FragmentActivity.
     */
    val activity: Activity? = activity

    class ParticipantViewHolder(binding: ProfileBindingBase) : RecyclerView.ViewHolder(binding.root) {
        var binding: ProfileBindingBase? = binding

        companion object {
            const val DEFAULT_TYPE = 0
        }
    }

    /**
     * Must pick the same list as onBindViewHolder picks for the same mode; otherwise binding
     * indexes past the end of the other list.
     */
    override fun getItemCount(): Int {
        return when(cameFrom) {
            "LOUNGE" -> {
                channelUsersItem.size
            }
            else -> {
                arrayList.size
            }
        }
    }
    /**
     * Every row uses the same ProfileBindingBase layout, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        return ParticipantViewHolder(ProfileBindingBase.inflate(LayoutInflater.from(parent.context)))
    }

    /**
     * Binding runs in this order: the per-mode text and image, the DelegateProfile sizing, the
     * click listeners, the titleText styling, the per-mode visibility and finally the shared
     * backgrounds. Later steps can overwrite visibility set by earlier ones.
     */
    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        when(cameFrom) {
            "LOUNGE" -> {
                // Entries in channelUsersItem, and their profilePictures, must be non-null,
                // because the !! throws otherwise.
                val userDataItem = channelUsersItem[position]!!
                // Lounge rows hide these four views before any text is bound.
                holder.binding?.linearLayoutA?.visibility = View.GONE
                holder.binding?.iconImage?.visibility = View.GONE
                holder.binding?.imageView?.visibility = View.GONE
                holder.binding?.frameLayoutB?.visibility = View.GONE
                var name = ""
                var nameDesignation = ""
                // The name is built as first plus " " plus last. With only a last name "X", this
                // gives " X", and the trim below turns it into "X".
                if(!userDataItem.firstName.isNullOrEmpty()) {
                    name = userDataItem.firstName!!
                }
                if(!userDataItem.lastName.isNullOrEmpty()) {
                    name = "$name ${userDataItem.lastName}"
                }
                var organsationName = ""
                if(!userDataItem.organisationName.isNullOrEmpty()) {
                    organsationName = userDataItem.organisationName!!
                }
                var designation = ""
                if(!userDataItem.designation.isNullOrEmpty()) {
                    designation = userDataItem.designation!!
                }
                var targetUrl = ""
                // The thumbnail is checked second, so it wins when both URLs are non-empty:
                // orignal "a" and thumb "b" load "b". If neither is set, targetUrl stays empty and
                // the name-based placeholder is used.
                if(userDataItem.profilePictures!!.orignal != null && userDataItem.profilePictures!!.orignal!!.length > 0 ) {
                    targetUrl = userDataItem.profilePictures!!.orignal!!
                }
                if(userDataItem.profilePictures!!.thumb != null && userDataItem.profilePictures!!.thumb!!.length > 0 ) {
                    targetUrl =  userDataItem.profilePictures!!.thumb!!
                }

                if(targetUrl.isEmpty())
                    targetUrl = ""

                holder.binding!!.bodyText.setText(name.trim())
                // With designation "Dev" and organisation "Lab", the caption is "Dev", then the
                // R.string.AT text, then "Lab". If only one of the two is set, the caption is that
                // value alone. If neither is set, the caption is empty and hidden.
                nameDesignation = if(designation.isNotEmpty() && organsationName.isNotEmpty()){
                    "$designation ${context.resources.getString(R.string.AT)} $organsationName"
                } else if(designation.isNotEmpty()){
                   designation
                } else if (organsationName.isNotEmpty()){
                    organsationName
                } else {
                    ""
                }

                holder.binding!!.captionText.setText(nameDesignation)
                if(nameDesignation.length > 0 ) {
                    holder.binding!!.captionText.visibility = View.VISIBLE
                } else {
                    holder.binding!!.captionText.visibility = View.GONE
                }

                // The placeholder comes from the full name, so it also shows while the image loads
                // or when targetUrl is empty.
                GlideHelper.loadProfileImage(holder.binding!!.avatarImage, holder.binding!!.avatarImage.context, targetUrl, AppHelper.placeholderFor(name))
            }
            else -> {
                // Uses the same steps as the lounge branch, but on a LiveUserDataItem, and it also
                // wires the theme and raise-hand buttons.
                val userDataItem = arrayList[position]!!
                var name = ""
                var nameDesignation = ""
                if(!userDataItem.firstName.isNullOrEmpty()) {
                    name = userDataItem.firstName!!
                }
                if(!userDataItem.lastName.isNullOrEmpty()) {
                    name = "$name ${userDataItem.lastName}"
                }
                var organsationName = ""
                if(!userDataItem.organisationName.isNullOrEmpty()) {
                    organsationName = userDataItem.organisationName!!
                }
                // The organisation field is checked after organisationName, so it replaces
                // organisationName when both are non-empty.
                if(!userDataItem.organisation.isNullOrEmpty()){
                    organsationName = userDataItem.organisation!!
                }
                var designation = ""
                if(!userDataItem.designation.isNullOrEmpty()) {
                    designation = userDataItem.designation!!
                }
                var targetUrl = ""
                if(userDataItem.profilePictures!!.orignal != null && userDataItem.profilePictures!!.orignal!!.length > 0 ) {
                    targetUrl = userDataItem.profilePictures!!.orignal!!
                }
                if(userDataItem.profilePictures!!.thumb != null && userDataItem.profilePictures!!.thumb!!.length > 0 ) {
                    targetUrl =  userDataItem.profilePictures!!.thumb!!
                }

                if(targetUrl.isEmpty())
                    targetUrl = ""

                holder.binding!!.bodyText.setText(name.trim())
                nameDesignation = if(designation.isNotEmpty() && organsationName.isNotEmpty()){
                    "$designation ${context.resources.getString(R.string.AT)} $organsationName"
                } else if(designation.isNotEmpty()){
                    designation
                } else if (organsationName.isNotEmpty()){
                    organsationName
                } else {
                    ""
                }

                holder.binding!!.captionText.setText(nameDesignation)
                if(nameDesignation.length > 0 ) {
                    holder.binding!!.captionText.visibility = View.VISIBLE
                } else {
                    holder.binding!!.captionText.visibility = View.GONE
                }

                GlideHelper.loadProfileImage(holder.binding!!.avatarImage, holder.binding!!.avatarImage.context, targetUrl, AppHelper.placeholderFor(name))

                // Passes the untrimmed name. A null userId becomes "", so showProfileDialog does
                // nothing.
                holder.binding!!.themeImage.setOnClickListener { _ ->
                    showProfileDialog(userDataItem.userId ?: "", name)
                }

                // A case-insensitive "REQUESTED" shows secondaryButton. The "Participants" check
                // at the end of onBindViewHolder sets the final state of this button.
                if (!userDataItem.raiseHandStatus.isNullOrEmpty() && userDataItem.raiseHandStatus.equals("REQUESTED", true)) {
                    holder.binding!!.secondaryButton.visibility = View.VISIBLE
                } else {
                    holder.binding!!.secondaryButton.visibility = View.GONE
                }

                // The accept and reject buttons differ only in the "true" or "false" string they
                // send. Both capture the position as it was when the row was bound.
                holder.binding!!.tertiaryButton.setOnClickListener {
                    acceptRaiseHand(position, userDataItem.userId, "true")
                }
                holder.binding!!.quaternaryButton.setOnClickListener {
                    acceptRaiseHand(position, userDataItem.userId, "false")
                }
            }
        }
        // Sizes rows to a fixed _64sdp width with a top margin and spacing that depends on
        // position. With 3 items, position 0 gets start _6sdp and end _3sdp, position 2 gets _3sdp
        // and _6sdp, and position 1 gets _3sdp on both sides. A single item gets no side margins.
        if (cameFrom == "DelegateProfile") {
            val marginParams = holder.binding!!.linearLayoutB.layoutParams as RelativeLayout.LayoutParams
            // The value from getDimension goes through dpToPx, which treats it as dp and scales it
            // by the screen density.
            marginParams.topMargin = context.dpToPx(context.resources.getDimension(R.dimen._6sdp))
            marginParams.bottomMargin = 0
            if (itemCount <= 1) {
                marginParams.marginStart = 0
                marginParams.marginEnd = 0
            } else if (position == 0) {
                marginParams.marginStart = context.dpToPx(context.resources.getDimension(R.dimen._6sdp))
                marginParams.marginEnd = context.dpToPx(context.resources.getDimension(R.dimen._3sdp))
            } else if (position == itemCount - 1) {
                marginParams.marginStart = context.dpToPx(context.resources.getDimension(R.dimen._3sdp))
                marginParams.marginEnd = context.dpToPx(context.resources.getDimension(R.dimen._6sdp))
            } else {
                marginParams.marginStart = context.dpToPx(context.resources.getDimension(R.dimen._3sdp))
                marginParams.marginEnd = context.dpToPx(context.resources.getDimension(R.dimen._3sdp))
            }
            marginParams.width = context.dpToPx(context.resources.getDimension(R.dimen._64sdp))
            holder.binding!!.linearLayoutB.layoutParams = marginParams
        }
        // The three click handlers below read channelUsersItem in "LOUNGE" mode, where rows come
        // from it, and arrayList by the bound position otherwise.
        val loungeUser = channelUsersItem.getOrNull(position)
        // In LOUNGE mode the profile opens with the first name only. In other modes it needs a
        // non-empty userId at this position and builds the name from first and last name without
        // trimming. The linearLayoutE and avatarImage handlers below repeat this logic.
        holder.binding!!.primaryButton.setOnClickListener {
            if (cameFrom == "LOUNGE") {
                showProfileDialog(loungeUser?.userId ?: "", loungeUser?.firstName ?: "")
            } else if (!arrayList.getOrNull(position)?.userId.isNullOrEmpty()) {
                var attendeeName = ""
                if(!arrayList[position]?.firstName.isNullOrEmpty()) {
                    attendeeName += arrayList[position]?.firstName
                }

                if(!arrayList[position]?.lastName.isNullOrEmpty()) {
                    attendeeName += " " + arrayList[position]?.lastName
                }
                showProfileDialog(arrayList[position]?.userId ?: "", attendeeName)
            }

        }

        holder.binding!!.linearLayoutE.setOnClickListener {
            if (cameFrom == "LOUNGE") {
                showProfileDialog(loungeUser?.userId ?: "", loungeUser?.firstName ?: "")
            } else if (!arrayList.getOrNull(position)?.userId.isNullOrEmpty()) {
                var attendeeName = ""
                if(!arrayList[position]?.firstName.isNullOrEmpty()) {
                    attendeeName += arrayList[position]?.firstName
                }

                if(!arrayList[position]?.lastName.isNullOrEmpty()) {
                    attendeeName += " " + arrayList[position]?.lastName
                }
                showProfileDialog(arrayList[position]?.userId ?: "", attendeeName)
            }
        }

        holder.binding!!.avatarImage.setOnClickListener {
            if (cameFrom == "LOUNGE") {
                showProfileDialog(loungeUser?.userId ?: "", loungeUser?.firstName ?: "")
            } else if (!arrayList.getOrNull(position)?.userId.isNullOrEmpty())   {
                var attendeeName = ""
                if(!arrayList[position]?.firstName.isNullOrEmpty()) {
                    attendeeName += arrayList[position]?.firstName
                }

                if(!arrayList[position]?.lastName.isNullOrEmpty()) {
                    attendeeName += " " + arrayList[position]?.lastName
                }
                showProfileDialog(arrayList[position]?.userId ?: "", attendeeName)
            }
        }


        // Gives titleText a corner drawable built from a transparent colour, the _500sdp dimension
        // and the theme colour found under the ACCENT_COLOR key. The next block uses the same
        // colour for its text.
        holder.binding?.titleText?.let {
            it.background = HelperFunctionality.getCornerDrawable(
                ContextCompat.getColor(context, android.R.color.transparent),
                context.resources.getDimension(R.dimen._500sdp),
                2,
                HDSThemeColorHelper.getColorByKey(context, context.resources.getString(R.string.ACCENT_COLOR)),
                0
            )
        }

        holder.binding?.titleText?.let {
            it.setTextColor(HDSThemeColorHelper.getColorByKey(context,context.resources.getString(R.string.ACCENT_COLOR)))
        }

        // Sets the final visibility of the linearLayoutA, linearLayoutC and linearLayoutD groups
        // and of primaryButton for each mode.
        when (cameFrom) {
            "Participants", "Spectators" -> {
                if (isHost) {
                    holder.binding!!.linearLayoutA.visibility = View.GONE
                    // For a host, linearLayoutC shows only when the row's userId is non-null,
                    // differs (ignoring case) from the "LoggedInUSerMongoId" preference, and
                    // userJoinAs is not "MODERATOR". In every other case it is hidden, including
                    // for the host's own row.
                    holder.binding!!.linearLayoutC.setVisibility(arrayList[position]?.userId?.let {
                        if (!it.equals(AppPrefs.AppPrefsProvider.getInstance(context)!!.getString("LoggedInUSerMongoId", ""), true)) {
                            if (arrayList[position]?.userJoinAs == "MODERATOR") {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        } else {
                            View.GONE
                        }
                    } ?: View.GONE)
                    holder.binding?.linearLayoutD?.visibility = View.GONE
                    holder.binding?.primaryButton?.visibility = View.GONE
                } else {
                    if(cameFrom == "Participants") {
                        holder.binding!!.linearLayoutA.visibility = View.GONE
                        holder.binding!!.linearLayoutC.visibility = View.GONE
                        holder.binding!!.linearLayoutD.visibility = View.GONE
                        holder.binding?.primaryButton?.visibility = View.GONE
                    } else {
                        holder.binding!!.linearLayoutA.visibility = View.GONE
                        holder.binding!!.linearLayoutC.visibility = View.GONE
                        holder.binding!!.linearLayoutD.visibility = View.GONE
                        if (arrayList[position]!!.userId.equals(AppPrefs.AppPrefsProvider.getInstance(context)!!.getString("LoggedInUSerMongoId", ""), true)) {
                            holder.binding?.primaryButton?.visibility = View.GONE
                        } else {
                            holder.binding?.primaryButton?.visibility = View.GONE
                        }
                    }
                }
            }
            "Raise Hands" -> {
                // Only "Raise Hands" mode shows linearLayoutD, the group that holds the controls
                // bound in this method.
                holder.binding!!.linearLayoutA.visibility = View.GONE
                holder.binding!!.linearLayoutC.visibility = View.GONE
                holder.binding?.primaryButton?.visibility = View.GONE
                holder.binding!!.linearLayoutD.visibility = View.VISIBLE
            }
            else -> {
                holder.binding!!.linearLayoutA.visibility = View.GONE
                holder.binding!!.linearLayoutC.visibility = View.GONE
                holder.binding!!.linearLayoutD.visibility = View.GONE
                holder.binding?.primaryButton?.visibility = View.GONE
            }
        }

        // Runs after the raise-hand check, so secondaryButton ends up visible on every
        // "Participants" row and hidden in all other modes. frameLayoutA is hidden in both cases.
        if(cameFrom == "Participants"){
            holder.binding!!.secondaryButton.visibility = View.VISIBLE
            holder.binding!!.frameLayoutA.visibility = View.GONE
        } else {
            holder.binding!!.secondaryButton.visibility = View.GONE
            holder.binding!!.frameLayoutA.visibility = View.GONE
        }

        // Both frame backgrounds are rebuilt on every bind, in every mode, from the color_10_black
        // and color_50_black resources.
        holder.binding!!.frameLayoutB.background = HelperFunctionality.getCornerDrawable(
            ContextCompat.getColor(context, R.color.color_10_black),
            context.resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(context, R.color.color_10_black),
            1
        )

        holder.binding!!.frameLayoutA.background = HelperFunctionality.getCornerDrawable(
            ContextCompat.getColor(context, R.color.color_50_black),
            context.resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(context, R.color.color_50_black),
            1
        )
    }

    /**
     * Sends the raise-hand answer for one user. The room and channel ids come from AppPrefs and
     * default to "" when they are not stored. accept is the string "true" or "false" set by the
     * row buttons.
     */
    fun acceptRaiseHand(position: Int, requestUserId: String?, accept: String?) {
        val request = UserInteractionRequest()
        request.roomId = AppPrefs.AppPrefsProvider.getInstance(context)!!.getString("roomId", "")
        request.roomChannelId = AppPrefs.AppPrefsProvider.getInstance(context)!!.getString("roomChannelId", "")
        request.requestUserId = requestUserId
        request.accept = accept
        val payload = Payload(request)
        val requestModel = Request(payload)
        // The listener hears about the position before the request goes out, and it is skipped
        // when listener is null. The network flag is passed to fetchUserInteraction, not checked
        // here.
        listener?.banUser(position)
        viewModel!!.fetchUserInteraction(requestModel, "ROOM_ACCEPT_RAISE_HAND_REQUEST", NetworkUtils.isNetworkAvailable(context))
    }
    /**
     * Converts the value as dp using the display density and truncates toward zero: 10f at density
     * 2.0 gives 20, and 10.4f at density 1.5 gives 15.
     */
    fun Context.dpToPx(dp: Float): Int {
        val r = resources
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
        return px.toInt()
    }

    // Actions from the profile sheet are ignored here.
    class ProfileDialogListener : PeopleProfileBottomSheet.ItemActionListener {
        override fun onAction(position: Int, isScheduleClick: Boolean) {}
    }



    /**
     * Does nothing unless attendeeId is non-empty and the network is available. Otherwise it
     * records a "view people profile" event with the id, the name and a source of "lounge" or
     * "room", then shows PeopleProfileBottomSheet for that id.
     */
    fun showProfileDialog(attendeeId:String , attendeeName: String ){
        if(attendeeId.isNotEmpty() && NetworkUtils.isNetworkAvailable(context)){
            val bundle = Bundle()
            val properties = JSONObject()
            properties.put("recipient attendee id", attendeeId)
            properties.put("attendee name", attendeeName)
            if(cameFrom == "LOUNGE")
                properties.put("source", "lounge")
            else
                properties.put("source", "room")
            AnalyticsTracker().trackEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),"view people profile",ParticipantListAdapter::class.java.simpleName,bundle,properties)
            val args = Bundle()
            args.putString("AttendeeId", attendeeId)
            // The sheet is created with this adapter's simple class name, 0, "" and the attendee
            // id. Its callback is set to a listener that ignores actions.
            val bottomSheet: PeopleProfileBottomSheet = PeopleProfileBottomSheet.newInstance(ParticipantListAdapter::class.java.simpleName, 0, "", attendeeId)
            bottomSheet.callback = ProfileDialogListener()
            (activity as FragmentActivity).let {
                bottomSheet.show(it.supportFragmentManager, PeopleProfileBottomSheet2.TAG)
            }
        }
    }
}
