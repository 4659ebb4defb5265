/*
 * Shows agenda groups as cards, each with a horizontal list of its sessions drawn by a nested
 * SessionItemsAdapter. Callers fill the adapter with updateAgendas or updateAllAgendas. Both
 * listeners must be set before the first card is created. On each bind, the card's header, badge,
 * "starts in" chip, dots indicator and view-all button are set from the Agenda, then the nested
 * adapter gets its sessions and a visibility tuple. Clicks go back through SlotActionListener and
 * SessionClickListener.
 */
package session.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ParticipantListBinding
import app.util.AppConstants
import app.util2.AppPrefs
import app.utils.DateFormatter
import app.ui.click.AgendaViewHolder
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX
import indicator.DotsIndicatorDecoration

class SessionSlotsAdapter(
    context: FragmentActivity,
    var displayMode: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Activity = context
    private val viewPool = RecyclerView.RecycledViewPool()
    var listener: SlotActionListener? = null
    var itemListener: SessionClickListener? = null
    var items = ArrayList<Agenda>()
    /**
     * Read from preferences once, when the adapter is built; a later change to the preference is
     * not seen by this instance.
     */
    private var isOnSite: Boolean? =
        AppPrefs.getInstance(context)?.getBoolean("IS_ON_SITE", false)

    private var selectedDate: String = ""

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AgendaViewHolder) {
            val item = items[position]

            val itemCount = itemCount

            var sessionText = holder.context.resources.getString(R.string.SESSIONS)
            // A null time marks the group as live. It gets the badge and the "LIVE" tag, while a
            // timed group shows its time. For example, time "10:00" with total 3 gives "10:00 | 3
            // " followed by the SESSIONS string.
            if (item.time != null) {
                // A null total counts as 0, so only an exact total of 1 uses the singular string.
                if ((item.total ?: 0) == 1) sessionText =
                    holder.context.resources.getString(R.string.SESSION)

                holder.binding.titleText.text = item.time + " | " + item.total + " " + sessionText
                holder.binding.badgeLayout.visibility = View.GONE
                holder.binding.chipSessionStartsIn.visibility = View.VISIBLE
                holder.binding.btnViewAll.setTag("NOT_LIVE")
            } else {
                if ((item.total ?: 0) == 1) sessionText =
                    holder.context.resources.getString(R.string.SESSION)
                holder.binding.titleText.text = "" + item.total + " " + sessionText
                holder.binding.badgeLayout.visibility = View.VISIBLE
                holder.binding.btnViewAll.setTag("LIVE")
                holder.binding.chipSessionStartsIn.visibility = View.GONE
            }


            // A fresh nested adapter and layout manager are built on every bind. The card's
            // position is passed in the speakerCount argument.
            holder.speakerCallback = SessionItemsAdapter(
                holder.context,
                holder.sessionCallback,
                holder.speakerId,
                holder.isOnsite,
                holder.listener,
                position,
                holder.viewType
            )
            holder.layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.participantList.adapter = holder.speakerCallback
            holder.binding.participantList.layoutManager = holder.layoutManager

            // The dots decoration is added only when none is present, so rebinding does not stack
            // several indicators. Groups with one session or none have every decoration removed.
            if ((item.agendaList?.size ?: 0) > 1) {
                if (holder.binding.participantList.itemDecorationCount == 0) {
                    holder.binding.participantList.addItemDecoration(
                        DotsIndicatorDecoration(
                            HDSThemeColorHelper.getColor(
                                holder.context,
                                holder.context.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)
                            ),
                            HDSThemeColorHelper.getColor(
                                holder.context,
                                holder.context.getString(R.string.STATE_STROKE_80)
                            )
                        )
                    )
                }
            } else {
                // Clear item decorations
                while (holder.binding.participantList.itemDecorationCount > 0) {
                    holder.binding.participantList.removeItemDecorationAt(0)
                }
            }


            // View-all is shown when the total is over 5. The check for a single session further
            // down can still hide it.
            if ((item.total ?: 0) > 5) holder.binding.btnViewAll.visibility = View.VISIBLE else holder.binding.btnViewAll.visibility = View.GONE

            if (item.showSessionStartsIn == true) {
                holder.binding.chipSessionStartsIn.visibility = View.VISIBLE
                // The chip text comes from the minutes until the first session starts. For
                // example, 12 minutes gives STARTS_IN with "12". A missing start time counts as 0,
                // and 0 or 60 minutes or more hide the chip.
                if ((item.agendaList?.size ?: 0) > 0 && (item.agendaList?.get(0)?.start_time_milli?.let {
                        DateFormatter.minutesUntil(it.toLong())
                    } ?: 0L) in 1..59
                ) {
                    holder.binding.chipSessionStartsIn.text =
                        holder.context.getString(
                            R.string.STARTS_IN,
                            item.agendaList?.get(0)?.start_time_milli?.let {
                                DateFormatter.minutesUntil(it.toLong())
                            }.toString()
                        )
                } else {
                    holder.binding.chipSessionStartsIn.visibility = View.GONE
                }
            } else {
                holder.binding.chipSessionStartsIn.visibility = View.GONE
            }

            holder.binding.btnViewAll.setOnClickListener {
                holder.notifyAgendaSelected(item)
            }

            println("Print session list - ${item.agendaList}")

            // Order of the tuple read by the nested rows: (banner flag, location flag), (details,
            // extras), (any speakers, any exhibitors), then a visibility. The visibility is
            // INVISIBLE if any session has attendee registration, a stream link, a recording link
            // or hosting properties, and GONE otherwise.
            holder.speakerCallback?.updateSlots(
                item.agendaList,
                (Pair(
                    Triple(
                        Pair(
                            holder.showBanner,
                            item.agendaList?.any {
                                // The elvis binds tighter than &&. So the flag needs a session
                                // with a location, ONSITE showLocation equal to 1, and the holder
                                // to be on site.
                                AppConstants.agendaComponentsVisibility?.ONSITE?.showLocation == 1 && it.location.isNullOrEmpty()
                                    .not()
                            } ?: false && holder.isOnsite == true
                        ),
                        Pair(
                            holder.showDetails.value,
                            holder.showExtras.value
                        ),
                        Pair(
                            item.agendaList?.any { it.speakers.isNullOrEmpty().not() } == true,
                            item.agendaList?.any { it.exhibitors.isNullOrEmpty().not() } == true
                        )
                    ), if (item.agendaList?.any {
                        (it.is_attendee_registration == 1) || it.stream_link.isNullOrEmpty()
                            .not() || it.stream_recording_link.isNullOrEmpty()
                            .not() || it.hosting_properties.isNullOrEmpty().not()
                    } == true) View.INVISIBLE else View.GONE
                ))
            )

            // This runs after the total check, so a group holding one session hides view-all even
            // when its total is over 5.
            if (item.agendaList?.size == 1) {
                holder.binding.btnViewAll.visibility = View.GONE
            }

            // Show divider only for the last item
            if (position == itemCount - 1) {
                holder.binding.bottomDivider.visibility = View.VISIBLE
            } else {
                holder.binding.bottomDivider.visibility = View.GONE
            }

            holder.speakerCallback?.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ParticipantListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        binding.participantList.setRecycledViewPool(viewPool)
        // listener and itemListener are force-unwrapped here. Creating a view holder before both
        // are set throws a NullPointerException.
        return AgendaViewHolder(
            binding,
            context,
            listener!!,
            isOnSite,
            itemListener!!,
            displayMode,
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * itemList is added only when its first group has sessions. Otherwise the whole list is
     * dropped and only recent sessions remain.
     */
    fun updateAgendas(itemList: List<Agenda>?, recent_session_list: List<Agenda>?) {
        // Clear local data
        items.clear()
        if (itemList.isNullOrEmpty().not() && itemList?.get(0)?.agendaList.isNullOrEmpty()
                .not()
        ) {
            items.addAll(itemList ?: listOf())
        }

        if (recent_session_list.isNullOrEmpty().not()) {
            items.addAll(recent_session_list ?: listOf())
        }

        notifyDataSetChanged()
    }

    /**
     * Items are added in a fixed order: event groups, then live groups (skipped when null or
     * empty), then recently viewed groups.
     */
    fun updateAllAgendas(
        eventList: ArrayList<Agenda>,
        liveList: ArrayList<Agenda>?,
        recentlyViewedList: ArrayList<Agenda>,
    ) {
        // Clear local data
        items.clear()
        items.addAll(eventList)
        if (liveList.isNullOrEmpty().not()) {
            items.addAll(liveList ?: listOf())
        }
        items.addAll(recentlyViewedList)
        notifyDataSetChanged()
    }

    /**
     * As in the nested adapter, each position is its own view type, so cards are never reused
     * across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Callbacks for slot state and timer ticks. The instance is handed to each AgendaViewHolder
     * and on to the nested session rows.
     */
    interface SlotActionListener {
        fun onSlotAction(
            isLive: Int,
            status: String,
            itemCount: Int,
            isSelected: Int,
            position: Int,
        )

        fun onTimerTick(millis: Long, isCountDown: Boolean)
    }

    /**
     * Callbacks for taps on sessions, either as a typed click action or as a named action string
     * with a title.
     */
    interface SessionClickListener {
        fun onSessionClick(
            position: Int,
            action: SessionInteractionClickAction,
            itemCount: Int,
            agendaId: Int,
            session: AgendaX,
        )

        fun onSessionAction(
            position: Int,
            action: String,
            event: AgendaX,
            title: String,
        )
    }
}
