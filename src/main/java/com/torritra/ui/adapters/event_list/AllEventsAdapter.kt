/*
 * A RecyclerView adapter over a mutable list that the screen grows with addEvents. Each bound row
 * reports taps through onItemClick with the item and a ClickType. The list type set by
 * setEventListType only decides whether the calendar icon shows. addEvents does not notify the
 * adapter, so the caller must refresh the list after appending a page.
 */
package com.torritra.ui.adapters.event_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardProfileBinding
import app.util2.AppHelper
import app.util2.DateTimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.geckocon24.R
import com.torritra.models.event_list.EventListItem

/**
 * The paged list of events of the event list screen: title, dates, place and logo (or the
 * initials of the name). A tap on the row picks the event; a tap on the calendar icon adds it to
 * the calendar, which is offered for events that have not ended.
 */
class AllEventsAdapter(
    var context: Context,
    val onItemClick: (EventListItem, ClickType) -> Unit
) : RecyclerView.Adapter<AllEventsAdapter.EventHolder>() {

    /** The row click handler, as the shared click listener reaches it. */
    val listener: AllEventsAdapter get() = this
    /**
     * Same list as items, read through a second name.
     */
    val events: ArrayList<EventListItem>? get() = items
    /**
     * Forwards straight to the onItemClick callback given to the constructor.
     */
    fun onEventAction(event: EventListItem, type: ClickType) = onItemClick(event, type)

    /**
     * Which part of the row was tapped: the calendar icon or the row itself.
     */
    enum class ClickType { ADD_EVENT_TO_CALENDER, NAVIGATE_TO_NEXT }

    /**
     * When items is null, the adapter counts no rows and addEvents does nothing.
     */
    var items: ArrayList<EventListItem>? = ArrayList()

    /**
     * ALL until the screen sets another type; only ENDED changes what a row shows.
     */
    private var eventListType: EventListType = EventListType.ALL

    fun setEventListType(type: EventListType) {
        eventListType = type
    }

    fun addEvents(events: List<EventListItem>) {
        items?.addAll(events)
    }

    /**
     * Gives 0 when items is null, so an empty or missing list shows no rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        // If the list has become null, the row is left unbound.
        val item = items?.get(position) ?: return
        holder.binding.apply {
            subtitleText.text = item.name
            // A missing start or end time falls back to 0 millis. The two calls differ only in
            // their last flag: false for the start, true for the end.
            nameText.text = "${DateTimeUtils.formatDateOrdinal(item.startTimeMilli ?: 0, context, false)} - " +
                DateTimeUtils.formatDateOrdinal(item.endTimeMilli ?: 0, context, true)
            titleText.text = item.address
            // Rows are recycled, so the address line is hidden or shown explicitly on every bind.
            titleText.visibility = if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Both branches set both views' visibility, so a recycled row never keeps the logo or
            // the initials of a previous event.
            if (!item.logoImage.isNullOrEmpty()) {
                thumbImage.visibility = View.VISIBLE
                cardContainer.visibility = View.GONE
                // The URL is cdnUrl + "logo/" + organiserId + "/300/" + logoImage. For example,
                // organiser 12 and logo a.png give cdnUrl followed by logo/12/300/a.png.
                // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
                Glide.with(thumbImage.context)
                    .load("${Store.cdnUrl}logo/${item.organiserId}/300/${item.logoImage}")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(thumbImage)
            } else {
                thumbImage.visibility = View.GONE
                cardContainer.visibility = View.VISIBLE
                footerText.text = AppHelper.getInitials(item.name)
            }
            // Ended events cannot be added to the calendar, so the icon is hidden for the ENDED
            // list.
            avatarImage.visibility = if (eventListType == EventListType.ENDED) View.GONE else View.VISIBLE
            // Listeners are set again on every bind so they capture the item now shown in this
            // recycled row.
            avatarImage.setOnClickListener { onItemClick(item, ClickType.ADD_EVENT_TO_CALENDER) }
            rootConstraint.setOnClickListener { onItemClick(item, ClickType.NAVIGATE_TO_NEXT) }
        }
    }

    /**
     * Inflates item_all_events through data binding; the result is typed as CardProfileBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder =
        EventHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_all_events, parent, false))

    inner class EventHolder(val binding: CardProfileBinding) : RecyclerView.ViewHolder(binding.root)
}
