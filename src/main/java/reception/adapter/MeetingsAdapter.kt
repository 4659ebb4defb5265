/*
 * Shows meeting requests as cards in a RecyclerView, one card per ListSchedule held in the
 * adapter's schedules list. Each bind first clears every text, visibility and icon. It then sets
 * the card's margins by position and fills in the time range, the other participant, the role and
 * company line, the location row, the message, the calendar button, the status chip and the action
 * buttons. The logged-in user id and the IS_HYBRID flag are read from AppPrefs on each bind. Every
 * click is routed to the MeetingActionListener: enum actions for navigation, and the button's
 * label text for accept, decline, withdraw, join or cancel.
 */
package reception.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.torritra.callbacks.CommonHelpers
import app.databinding.ButtonGroupBinding
import app.utils.OnSiteHelper
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import app.ui.adapter2.MeetingViewHolder
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.TargetUser
import com.torritra.reception.model.MeetingClickAction
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingsViewModel

/**
 * Has one view type. The cardSize constructor argument is not stored; the context, listener and
 * viewModel are kept for binding and click handling.
 */
class MeetingsAdapter(

    cardSize: Fragment,
    val context: Context,
    val listener: MeetingActionListener,
    val viewModel: MeetingsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data for the adapter. The item count is its size, and onBindViewHolder indexes it by
     * position, so it must be filled before the RecyclerView binds.
     */
    val schedules = ArrayList<ListSchedule>()
    val itemWidth = -1
    /**
     * Read during each bind through the holder's bindingAdapter, so a change only shows on cards
     * bound or rebound afterwards.
     */
    var calendarEnabled = false

    override fun getItemCount(): Int = schedules.size

    /**
     * Inflates the root with attachToParent false because RecyclerView attaches item views itself.
     * Every holder shares the adapter's context and viewModel.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        MeetingViewHolder(
            context,
            ButtonGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewModel
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates MeetingViewHolder.
        holder as MeetingViewHolder
        // Margins are chosen from bindingAdapterPosition, while the schedule is read by the
        // position argument.
        val absoluteAdapterPosition = holder.bindingAdapterPosition
        val itemWidth = this.itemWidth
        val adapterItemCount = itemCount
        val schedule =
            schedules[position]

        // Holders are recycled, so every field a later step sets only conditionally is cleared and
        // hidden here first. Without this a card with no message, location or pending status would
        // show the previous meeting's values.
        holder.binding?.apply {
            bodyOne.text = ""
            bodyTwo.text = ""
            captionOne.text = ""
            captionOne.visibility = View.GONE
            bodyOne.visibility = View.GONE

            groupView.visibility = View.GONE
            btnFourth.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(holder.context, R.drawable.ic_meeting_location)
            )
            captionTwo.text = ""
            captionThree.text = ""
            btnSecond.visibility = View.GONE
            btnAccept.visibility = View.GONE
            btnCancel.visibility = View.GONE
        }


        // The root's layout params are mutated in place on every bind. Top and bottom margins go
        // back to 0 first, so a recycled holder keeps no margins from its previous position.
        val layoutParams =
            holder.binding?.containerView?.layoutParams as RecyclerView.LayoutParams
        layoutParams.topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
        layoutParams.bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)

        if (itemWidth != -1 && adapterItemCount != 1) {
            layoutParams.width =
                itemWidth - HelperFunctionality.dpToPx(holder.context.resources, 80)

            when (absoluteAdapterPosition) {
                0 -> {
                    // Only jump into "Left Margin 20, Right Margin 10" for position 0
                    layoutParams.marginStart =
                        HelperFunctionality.dpToPx(holder.context.resources, 20)
                    layoutParams.marginEnd =
                        HelperFunctionality.dpToPx(holder.context.resources, 10)
                }

                adapterItemCount - 1 -> {
                    //Only jump into "Left Margin 10, Right Margin 20" for last item
                    layoutParams.marginStart =
                        HelperFunctionality.dpToPx(holder.context.resources, 10)
                    layoutParams.marginEnd =
                        HelperFunctionality.dpToPx(holder.context.resources, 20)
                }

                else -> {
                    //Set default margin between card items
                    layoutParams.marginStart =
                        HelperFunctionality.dpToPx(holder.context.resources, 10)
                    layoutParams.marginEnd =
                        HelperFunctionality.dpToPx(holder.context.resources, 10)
                }
            }
        } else {
            // Set margin start and end to 20
            layoutParams.marginStart = HelperFunctionality.dpToPx(holder.context.resources, 20)
            layoutParams.marginEnd = HelperFunctionality.dpToPx(holder.context.resources, 20)

            if (itemWidth == -1) {
                // For 3 items: position 0 gets top 20 and bottom 10, position 1 gets 10 and 10,
                // position 2 gets 10 and 20. That leaves 20dp between neighbouring cards and 20dp
                // at both ends of the list. A single item matches the 0 branch first, so it gets
                // 20 on top and 10 below.
                when (absoluteAdapterPosition) {
                    0 -> {
                        // Only jump into "Top Margin 20, Bottom Margin 10" for position 0
                        layoutParams.topMargin =
                            HelperFunctionality.dpToPx(holder.context.resources, 20)
                        layoutParams.bottomMargin =
                            HelperFunctionality.dpToPx(holder.context.resources, 10)
                    }

                    adapterItemCount - 1 -> {
                        //Only jump into "Top Margin 10, Bottom Margin 20" for last item
                        layoutParams.topMargin =
                            HelperFunctionality.dpToPx(holder.context.resources, 10)
                        layoutParams.bottomMargin =
                            HelperFunctionality.dpToPx(holder.context.resources, 20)
                    }

                    else -> {
                        //Set default margin between card items
                        layoutParams.topMargin =
                            HelperFunctionality.dpToPx(holder.context.resources, 10)
                        layoutParams.bottomMargin =
                            HelperFunctionality.dpToPx(holder.context.resources, 10)
                    }
                }
            }
        }

        holder.binding?.apply {

            // The time range appears only when both start and end are present; otherwise
            // captionThree stays empty from the reset. Both ends use the same pattern, and the
            // whole string is lowercased, so an "AM" or "PM" marker in the output becomes "am" or
            // "pm".
            schedule.meetingStartTimeMilli?.let { startMilli ->
                schedule.meetingEndTimeMilli?.let { endMilli ->
                    holder.binding?.captionThree?.let {
                        val timePattern = DateTimeUtils.getTimePattern(holder.context)
                        it.text = "${
                            DateTimeUtils.formatTimestamp(
                                startMilli,
                                holder.context,
                                timePattern,
                                true
                            )
                        } - ${
                            DateTimeUtils.formatTimestamp(
                                endMilli,
                                holder.context,
                                timePattern,
                                true
                            )
                        }".lowercase()
                    }
                }
            }


            // Passes an empty argument, so the caption shows the label with nothing filled into
            // its placeholder.
            captionFour.text = holder.context.resources.getString(R.string.MEETING_WITH, "")


            val appPref = AppPrefs.getInstance(holder.context)
            val loggedInId = appPref?.getString("LoggedInUSerMongoId", "")
            // isSent is true when the meeting's target is someone other than the logged-in user,
            // matched ignoring case, meaning that user made the request. An empty target counts as
            // received. If preferences are unavailable the id is null, and any non-empty target
            // then counts as sent.
            var isSent = false
            if (!schedule.target.isNullOrEmpty() && !schedule.target.equals(
                    loggedInId,
                    true
                )
            ) {
                isSent = true
            }
            // The guest is always the other party. For a received request that is requestedUser,
            // copied into a TargetUser through a Gson round-trip so that fields are matched by
            // JSON name. A null requestedUser serializes to "null" and parses back as null, which
            // leaves every detail below blank.
            val guestDetails =
                if (!isSent) {
                    val gson = Gson()
                    gson.fromJson(
                        gson.toJson(schedule.requestedUser),
                        TargetUser::class.java
                    )
                } else schedule.targetUser
            var gList: List<String> = emptyList()

            holder.binding?.apply {
                var firstName = ""
                var lastName = ""
                var designation = ""
                var companyName = ""
                var profilePic = ""
                var originalPic = ""


                // Either path turns a null first or last name into "" and keeps other values. An
                // empty string stays empty in both branches.
                if (guestDetails != null) {
                    if (guestDetails.firstName != null && guestDetails.lastName != null) {
                        firstName = guestDetails.firstName ?: ""
                        lastName = guestDetails.lastName ?: ""
                    } else {
                        firstName =
                            if (guestDetails.firstName != null && guestDetails.firstName!!.isNotEmpty()) guestDetails.firstName!! else ""
                        lastName =
                            if (guestDetails.lastName != null && guestDetails.lastName!!.isNotEmpty()) guestDetails.lastName!! else ""
                    }

                    designation = if (guestDetails.designation.isNullOrEmpty()) "" else guestDetails.designation
                    companyName = if (guestDetails.organisationName.isNullOrEmpty()) "" else guestDetails.organisationName

                    // The thumbnail and the original URL are taken separately, so either one can
                    // be empty while the other is set.
                    if (guestDetails.profilePictures != null) {
                        if (guestDetails.profilePictures.thumb.isNullOrEmpty()) {
                            profilePic = ""
                        } else {
                            profilePic = guestDetails.profilePictures.thumb
                        }
                        if (guestDetails.profilePictures.orignal.isNullOrEmpty()) {
                            originalPic = ""
                        } else {
                            originalPic = guestDetails.profilePictures.orignal
                        }
                    }


                    // The guest's groups are kept only when non-empty; they decide below whether
                    // the location row treats the guest as on site.
                    if (!guestDetails.groups.isNullOrEmpty()) {
                        gList = guestDetails.groups
                    }

                }

                // Trimming drops the joining space when one part is empty, so a guest with only a
                // first name shows exactly that name.
                val name = "${firstName} ${lastName}".trim()

                bodyTwo.text = name
                // The initials are computed from the text just set on bodyTwo, so they match the
                // trimmed name. With no guest they come from an empty string.
                val drawable =
                    AppHelper.getNameInitials(bodyTwo.text.toString())

                // Prefer the thumbnail, fall back to the original picture
                val imageToLoad =
                    when {
                        profilePic.isNotEmpty() -> {
                            profilePic
                        }

                        originalPic.isNotEmpty() -> {
                            originalPic
                        }

                        else -> {
                            ""
                        }
                    }
                // Receives an empty URL when neither picture exists, together with the initials
                // drawable.
                GlideHelper.loadProfileImage(
                    avatarView,
                    holder.context,
                    imageToLoad,
                    drawable
                )
                // Both values give "designation <AT> company". Only one gives that value through
                // setTrimmedText. With neither, captionOne keeps its cleared text and stays hidden
                // by the check below.
                if (designation.isNotEmpty() && companyName.isNotEmpty()) {
                    captionOne.text = "$designation ${
                        holder.context.resources.getString(
                            R.string.AT
                        )
                    } $companyName"
                } else if (companyName.isNotEmpty()) {
                    CommonHelpers.setTrimmedText(companyName, captionOne)
                } else if (designation.isNotEmpty()) {
                    CommonHelpers.setTrimmedText(
                        designation,
                        captionOne
                    )
                }

                if (!captionOne.text.isNullOrEmpty()) {
                    captionOne.visibility = View.VISIBLE
                }

                // The location row is considered only for hybrid or in-person events. For
                // virtual-only events groupView stays hidden.
                if (AppHelper.isHybrid(
                        holder.context
                    ) || AppHelper.isInPerson(
                        holder.context
                    )
                ) {
                    var text = ""
                    // An on-site guest shows the venue location, or, when that is empty, a message
                    // built with the guest's displayed name. Anyone else gets the virtual icon and
                    // meetingLocation.
                    if (AppHelper.isOnSite(holder.context, gList)) {
                        if (!schedule.location?.loc.isNullOrEmpty()) {
                            if (schedule.location != null) {
                                text = schedule.location?.loc ?: ""
                            }
                        } else {
                            text = holder.context.getString(
                                R.string.NO_LOCATION_AVAILABLE_MSG,
                                bodyTwo.text
                            )
                        }
                        btnFourth.setIconOnStartOrEnd(
                            null,
                            ContextCompat.getDrawable(
                                holder.context,
                                R.drawable.ic_meeting_location
                            )
                        )
                    } else {
                        btnFourth.setIconOnStartOrEnd(
                            null,
                            ContextCompat.getDrawable(
                                holder.context,
                                R.drawable.ic_hybrid_virtual
                            )
                        )
                        text = schedule.meetingLocation ?: ""
                    }
                    // An empty result leaves groupView hidden as set by the reset, so the icon
                    // chosen above is only seen when there is text.
                    if (text.isNotEmpty()) {
                        captionTwo.text = text
                        groupView.visibility = View.VISIBLE
                    }
                }

                // The read-more helper gets the trimmed message and a bundle with the meeting id,
                // the on-site flag (false when OnSiteHelper returns null) and both participant ids
                // as "requestedBy,target".
                bodyOne.text = schedule.message ?: ""

                if (!bodyOne.text.isNullOrEmpty()) {
                    val args = Bundle().apply {
                        putString("meeting id", schedule.id)
                        val isOnsite =
                            OnSiteHelper.isOnSite(holder.context) ?: false
                        putBoolean("is_onsite", isOnsite)
                        putString(
                            "meeting_participants_user_id",
                            "${schedule.requestedBy},${schedule.target}"
                        )
                    }
                    AppHelper.setReadMoreTextDefault(
                        holder.context,
                        schedule.message?.trim() ?: "",
                        bodyOne,
                        false,
                        null,
                        args,
                        holder.viewModel,
                        120
                    )
                    bodyOne.visibility = View.VISIBLE
                }

                // The add-to-calendar button needs both timestamps, the adapter's calendarEnabled
                // flag, APPROVED status and a start time still in the future. A meeting starting
                // in an hour shows it; one already under way does not.
                if (schedule.meetingStartTimeMilli != null && schedule.meetingEndTimeMilli != null) {
                    if ((holder.bindingAdapter as MeetingsAdapter)
                            .calendarEnabled
                    ) {
                        if (schedule.meetingStatus == "APPROVED" &&
                            (schedule.meetingStartTimeMilli!!
                                    > System.currentTimeMillis()) &&
                            System.currentTimeMillis() < schedule.meetingEndTimeMilli!!
                        ) {
                            btnSecond.visibility = View.VISIBLE
                        }
                    }
                }

                // Only exact "PENDING" and "APPROVED" get buttons. Any other status, null
                // included, falls through to the rejected styling with both buttons hidden and
                // cleared.
                if (schedule.meetingStatus == "PENDING") {
                    // The sender of a pending request can only withdraw it. btnCancel is hidden
                    // and its text emptied, so its handler would report an empty action.
                    if (isSent) {
                        btnAccept.text = holder.context.getString(R.string.WITHDRAW)
                        btnCancel.text = ""
                        btnAccept.visibility = View.VISIBLE
                        btnCancel.visibility = View.GONE
                    } else {
                        btnAccept.text = holder.context.getString(R.string.ACCEPT)
                        btnCancel.text = holder.context.getString(R.string.DECLINE)
                        btnAccept.visibility = View.VISIBLE
                        btnCancel.visibility = View.VISIBLE
                    }
                    // The chip text tells sent from received, while the yellow warning colours are
                    // the same for both.
                    chipView.text =
                        if (isSent) holder.context.resources.getString(R.string.SENT_PENDING) else
                            holder.context.resources.getString(
                                R.string.PENDING
                            )
                    chipView.setUp(
                        holder.context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        holder.context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        holder.context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        holder.context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        0,
                        false,
                        false
                    )
                } else if (schedule.meetingStatus == "APPROVED") {
                    btnAccept.visibility = View.VISIBLE
                    btnCancel.visibility = View.VISIBLE

                    val appPref = AppPrefs.getInstance(holder.context)

                    val isHybridEnabled = appPref?.getBoolean(
                        "IS_HYBRID",
                        false
                    ) ?: false

                    // The accept button reads JOIN_VIRTUALLY only when the IS_HYBRID preference is
                    // on and the schedule's isOnsite is exactly true. A null isOnsite gives
                    // JOIN_MEETING.
                    val isJoinVirtually = isHybridEnabled && schedule.isOnsite == true

                    btnAccept.text = if (isJoinVirtually) {
                        holder.context.getString(R.string.JOIN_VIRTUALLY)
                    } else {
                        holder.context.getString(R.string.JOIN_MEETING)
                    }
                    btnCancel.text = holder.context.getString(R.string.CANCEL)
                    chipView.text =
                        if (isSent) holder.context.resources.getString(R.string.SENT_ACCEPTED) else
                            holder.context.resources.getString(R.string.ACCEPTED)
                    chipView.setUp(
                        holder.context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        holder.context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        holder.context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        holder.context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        0,
                        false,
                        false
                    )
                } else {
                    btnAccept.visibility = View.GONE
                    btnCancel.visibility = View.GONE
                    btnAccept.text = ""
                    btnCancel.text = ""
                    // A sent meeting shows SENT_ and REJECTED joined by " - ". A received one
                    // shows REJECTED alone.
                    chipView.text =
                        if (isSent) holder.context.resources.getString(R.string.SENT_) + " - " + holder.context.resources.getString(
                            R.string.REJECTED
                        ) else holder.context.resources.getString(R.string.REJECTED)
                    chipView.setUp(
                        holder.context.resources.getString(R.string.SEMANTIC_ERROR_RED),
                        holder.context.resources.getString(R.string.SEMANTIC_ERROR_RED),
                        holder.context.resources.getString(R.string.SEMANTIC_ERROR_RED_5),
                        holder.context.resources.getString(R.string.SEMANTIC_ERROR_RED_5),
                        0,
                        false,
                        false
                    )
                }
            }

            // Listeners are set again on every bind so each lambda captures the schedule now
            // shown, not the one a recycled holder showed before.
            holder.binding?.apply {

                containerView.setOnClickListener {
                    listener.onMeetingClicked(schedule, MeetingClickAction.MEETING_DETAIL)
                }

                btnSecond.setOnClickListener {
                    listener.onMeetingClicked(schedule, MeetingClickAction.ADD_TO_CALENDAR)
                }

                avatarView.setOnClickListener {
                    listener.onMeetingClicked(schedule, MeetingClickAction.USER_DETAIL)
                }

                // The action is reported as the button's current localized label, e.g. the
                // WITHDRAW text for a pending sent request, so the listener must compare against
                // the same string resources.
                btnAccept.setOnClickListener {
                    listener.onMeetingAction(schedule, btnAccept.text.toString())
                }

                btnCancel.setOnClickListener {
                    listener.onMeetingAction(schedule, btnCancel.text.toString())
                }
            }
        }
    }

    /**
     * Implemented by the screen hosting the list. onMeetingAction receives a button label, and
     * onMeetingClicked receives a MeetingClickAction for the detail, calendar and user taps.
     */
    interface MeetingActionListener {
        fun onMeetingAction(schedule: ListSchedule, action: String)

        fun onMeetingButtonClicked(
            binding: ButtonGroupBinding,
            schedule: ListSchedule,
            label: String,
            secondaryLabel: String,
            position: Int,
            action: MeetingClickAction
        )

        fun onMeetingClicked(schedule: ListSchedule, action: MeetingClickAction)
    }
}
