/*
 * Shows session search results grouped into agenda slots, one row per slot with a date and time
 * header, a "starts in" chip and a nested SessionListAdapter that holds the slot's sessions.
 * setSlots replaces the slot list and addSlots appends to it, and both refresh the whole list.
 * Binding a row builds a fresh nested adapter, works out visibility flags from the slot's
 * sessions, loads those sessions and refreshes the nested list. Listeners and the on-site value
 * reach each row holder only once, when it is created.
 */
package com.torritra.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.geckocon24.R
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX
import app.util.AppConstants
import app.databinding.ParticipantListBinding
import app.util2.AppPrefs
import app.utils.DateFormatter
import app.session.ui.AgendaSessionViewHolder

class SessionSlotAdapter(context: Activity, var cameFrom: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val slots = ArrayList<Agenda>()
    private val activity: Activity = context
    /**
     * Passed to each row holder when it is created, so it must be set before rows first appear;
     * the same holds for sessionListener.
     */
    var sessionAdapter: OnSlotClickListener? = null

    /**
     * Read once from preferences at construction, with false as the default, and null if no
     * preferences instance is returned; later changes to the preference are not seen.
     */
    var isOnSite: Boolean? = null
    var sessionListener: OnSessionActionListener? = null

    override fun getItemCount(): Int {
        return slots.size
    }

    init {
        isOnSite = AppPrefs.getInstance(activity)?.getBoolean("IS_ON_SITE", false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AgendaSessionViewHolder -> {
                // Every bind writes an empty string to this preference, here and again just below
                // through the holder's activity.
                AppPrefs.getInstance(activity)?.putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH", "")
                val slot = slots[position]
                println("Session search came here")

                AppPrefs.getInstance(holder.activity)
                    ?.putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH", "")

                val slotDate = slot.date
                if (!slotDate.isNullOrEmpty()) {
                    // The date is parsed as yyyy-MM-dd and, when a time is present, shown
                    // formatted and joined to the time with a vertical bar.
                    val date = DateFormatter.parseDate(holder.context, slotDate, "yyyy-MM-dd")

                    if (slot.time != null) {
                        holder.binding.tvSlotTimeSessionCount.visibility = View.VISIBLE
                        holder.binding.tvSlotTimeSessionCount.text = date?.let {
                            DateFormatter.formatDate(
                                it.time, holder.activity, "EEE, MMM dd, yyyy", false
                            )
                        } + " | " + slot.time
                        holder.binding.badgeLayout.visibility = View.GONE
                        holder.binding.chipSessionStartsIn.visibility = View.VISIBLE
                    }

                } else {
                    holder.binding.tvSlotTimeSessionCount.visibility = View.GONE
                    holder.binding.badgeLayout.visibility = View.GONE
                }

                // Hidden on every bind, whichever branch above ran.
                holder.binding.badgeLayout.visibility = View.GONE

                // A new nested adapter and layout manager are built on every bind, with the row
                // position passed as the adapter's slotId.
                holder.sessionListener = SessionListAdapter(
                    holder.activity,
                    holder.callback,
                    holder.speakerId,
                    holder.isOnsite,
                    holder.sessionCallback,
                    position,
                    cameFrom
                )

                holder.layoutManager =
                    LinearLayoutManager(holder.activity, RecyclerView.VERTICAL, false)

                holder.binding.participantList.adapter = holder.sessionListener
                holder.binding.participantList.layoutManager = holder.layoutManager

                //Show session starts in logic
                if (slot.showSessionStartsIn == true) {
                    holder.binding.chipSessionStartsIn.visibility = View.VISIBLE

                    // The chip stays shown only when the slot has sessions and the first one
                    // starts 1 to 59 minutes from now: 45 gives the STARTS_IN text with 45, while
                    // 0, 60, a missing start time or an empty list hide it. This block sets the
                    // chip's visibility in every case, so it overrides what the header branch set.
                    if ((slot.agendaList?.size ?: 0) > 0 && (slot.agendaList?.get(0)?.start_time_milli
                            ?.let { DateFormatter.minutesUntil(it.toLong()) } ?: 0L) in 1..59
                    ) {
                        holder.binding.chipSessionStartsIn.text =
                            holder.activity.getString(
                                R.string.STARTS_IN,
                                slot.agendaList?.get(0)?.start_time_milli
                                    ?.let { DateFormatter.minutesUntil(it.toLong()) }.toString()
                            )
                    }
                    else {
                        holder.binding.chipSessionStartsIn.visibility = View.GONE
                    }
                }
                else {
                    holder.binding.chipSessionStartsIn.visibility = View.GONE
                }

                holder.sessionListener?.apply {
                    // Pass parent visibility to child
                    val shouldShowLocation = if (holder.isOnsite == true && AppConstants.agendaVisibility?.ONSITE?.showLocation == 1) {
                        slot.agendaList?.any { !it.location.isNullOrEmpty() } ?: false
                    } else {
                        false
                    }

                    // Variable to track visibility flags for session types
                    var showSpeakerBlock = false
                    // Each flag turns true if any session in the slot meets its condition, and it
                    // then applies to every row of the slot: one session with speakers out of
                    // three shows the speaker block for all three.
                    var showExhibitorBlock = false
                    var showJoinButton = false

                    // Check entire agenda list for visibility conditions
                    val agendaList = slot.agendaList
                    if (!agendaList.isNullOrEmpty()) {
                        for (agendaItem in agendaList) {

                            // Check if session has speakers
                            if (!agendaItem.speakers.isNullOrEmpty()) {
                                showSpeakerBlock = true
                            }

                            // Check if session has exhibitors
                            if (!agendaItem.exhibitors.isNullOrEmpty()) {
                                showExhibitorBlock = true
                            }

                            // Check Join button conditions
                            if (agendaItem.is_attendee_registration == 1 ||
                                !agendaItem.stream_link.isNullOrEmpty() ||
                                !agendaItem.stream_recording_link.isNullOrEmpty() ||
                                !agendaItem.hosting_properties.isNullOrEmpty()
                            ) {
                                // Attendee registration equal to 1, or any non-empty stream link,
                                // recording link or hosting properties, sets the join flag.
                                showJoinButton = true
                            }
                        }
                    }

                    // Now include these in the visibilityFlags:
                    // ((banner, location), (speaker, sponsor), (speaker block, exhibitor block)) and the join button visibility
                    val visibilityFlags =
                        Pair(
                            Triple(
                                Pair(holder.showBanner, shouldShowLocation),
                                Pair(holder.showSpeaker, holder.showSponsor),
                                Pair(showSpeakerBlock, showExhibitorBlock)
                            ),
                            if (showJoinButton) View.INVISIBLE
                            else View.GONE
                        )

                    // The join entry of the flags is a View visibility value: INVISIBLE when any
                    // session qualifies and GONE otherwise. The flags are set before the sessions
                    // are loaded and the refresh is called, so the rows that this refresh rebinds
                    // read the new flags.
                    agendas.clear()
                    this.visibilityFlags = visibilityFlags
                    agendaList?.let { agendas.addAll(it) }
                    notifyDataSetChanged()
                }
                holder.binding.btnViewAll.visibility = View.GONE
                // The nested list gets right padding equal to the _16sdp dimension.
                holder.binding.participantList.setPadding(0, 0, holder.activity.resources.getDimension(
                    R.dimen._16sdp).toInt(),0)
                holder.sessionListener?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Holders receive the activity, the slot listener, the on-site value and sessionListener now;
     * changing these fields later does not reach holders already made.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AgendaSessionViewHolder(
            ParticipantListBinding.inflate(
                LayoutInflater.from(activity),
                parent, false
            ), activity, sessionAdapter, isOnSite, sessionListener
        )
    }

    /** Replaces the slots (an empty list clears the results). */
    fun setSlots(slots: List<Agenda>?) {
        // Clearing first means a null list leaves the results empty.
        this.slots.clear()
        addSlots(slots)
    }

    /**
     * Appends the given slots; a null list adds nothing, but the whole list is still refreshed.
     */
    fun addSlots(slots: List<Agenda>?) {
        if (slots != null)
            this.slots.addAll(slots)
        notifyDataSetChanged()
    }

    /**
     * Each position is its own view type, so a slot row's holder is only reused for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Receives a session's interactions and agenda clicks; SessionActionListener forwards its
     * calls here.
     */
    interface OnSessionActionListener {
        fun onInteraction(
            position: Int,
            interaction: SessionInteractionClickAction?,
            id: Int,
            i: Int,
            agenda: AgendaX?
        )

        fun onAgendaClick(id: String, agenda: AgendaX)
    }

    /** OnSessionActionListener under the names the session row's Java click listeners call. */
    class SessionActionListener(private val listener: OnSessionActionListener) {
        fun onSessionAction(position: Int, interaction: SessionInteractionClickAction?, id: Int, i: Int, agenda: AgendaX?) =
            listener.onInteraction(position, interaction, id, i, agenda)

        /**
         * Both methods pass their arguments on unchanged, and sessionType arrives as
         * onAgendaClick's id.
         */
        fun onJoinSession(sessionType: String, agenda: AgendaX) = listener.onAgendaClick(sessionType, agenda)
    }

    interface OnSlotClickListener {
        fun onSlotClick(
            tableIndex: Int,
            rawDate: String,
            agendaPosition: Int,
            childCount: Int,
            visibilityFlags: Int
        )
    }
}
