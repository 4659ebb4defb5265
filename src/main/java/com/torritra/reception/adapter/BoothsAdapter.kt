/*
 * Shows exhibitor booth cards in one of two modes, fixed by boothType. RECEPTION reads
 * boothArrayList, and SESSION reads sessionBooths, which listing replaces. The mode sets the view
 * type, 0 or 1, and onCreateViewHolder turns that into a BoothViewHolder or a ContextViewHolder
 * over the same thumbnail card layout. onBindViewHolder branches on the holder's class to pick the
 * matching list. It sets edge-aware margins, loads the exhibitor's CDN image or a default, and
 * attaches a click handler carrying a numeric code and the item.
 */
package com.torritra.reception.adapter

import app.ui.adapter2.BoothViewHolder
import app.ui.adapter2.ClickRouter
import app.ui.adapter2.MultiClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.ThumbnailCardBinding
import app.ui.click.ContextViewHolder

/**
 * boothType is fixed for the adapter's life and decides which list backs it. fragment is taken but
 * not kept as a property.
 */
class BoothsAdapter(
    fragment: Fragment?,
    val context: Context?,
    val listener: BoothClickListener?,
    val boothType: BoothType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs RECEPTION mode. No method here fills it, so code that changes it must also notify the
     * adapter.
     */
    val boothArrayList = arrayListOf<ExhibitorsItem>()
    /**
     * Backs SESSION mode. It is only replaced through listing, and its entries may be null.
     */
    val sessionBooths = arrayListOf<ExhibitorsItemDetail?>()

    /** Shows a session's booths in place of the current ones. */
    fun listing(booths: List<ExhibitorsItemDetail?>?) {
        // Clearing first means a null argument leaves an empty list. notifyDataSetChanged redraws
        // every row because no item diff is computed.
        sessionBooths.clear()
        booths?.let { sessionBooths.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when (boothType) {
            BoothType.RECEPTION -> boothArrayList.size
            BoothType.SESSION -> sessionBooths.size
        }
    }

    /**
     * Every position gets the same type, so all rows in one adapter share a single holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (boothType) {
            BoothType.RECEPTION -> { 0 }
            BoothType.SESSION -> { 1 }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BoothViewHolder) {
            val h = holder
            // This branch matches only in RECEPTION mode, since view type 0 is what creates a
            // BoothViewHolder. The position therefore indexes boothArrayList.
            val boothsItem = boothArrayList[position]
            // Needs binding and cardView to be non-null and the params to be
            // RecyclerView.LayoutParams; otherwise the cast throws.
            val lp = h.binding?.cardView?.layoutParams as RecyclerView.LayoutParams
            lp.topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
            lp.bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
            // Margins are 20dp start/10dp end for the first card, 10/20 for the last, and 10/10
            // otherwise. Three cards get 20|10, 10|10, 10|20, so neighbours sit 20dp apart. A
            // single card is both first and last and takes the first-card case. NO_POSITION (-1)
            // falls to the middle case.
            val itemPosition = h.absoluteAdapterPosition
            if (itemPosition == 0) {
                lp.marginStart = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    20
                )
                lp.marginEnd = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    10
                )
            } else if (itemPosition == itemCount - 1) {
                lp.marginStart = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    10
                )
                lp.marginEnd = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    20
                )
            } else {
                lp.marginStart = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    10
                )
                lp.marginEnd = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    10
                )
            }

            h.binding?.let {
                val profileUrl =
                    if (boothsItem.profileImg.isNullOrEmpty()) "" else Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/300/" + boothsItem.profileImg
                if (profileUrl?.isNotEmpty() == true) {
                    // The default exhibitor image URL is passed along with the profile URL.
                    GlideHelper.loadImage(
                        it.avatarImage,
                        it.avatarImage.context,
                        profileUrl,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    // No profile image: show the default exhibitor image
                    val imageContext = it.avatarImage.context
                    if (imageContext != null) {
                        // DiskCacheStrategy.ALL keeps the shared default image on disk, so later
                        // cards reuse it.
                        Glide.with(imageContext)
                            .load(Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png")
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it.avatarImage)
                    }
                }
            }

            // Each rebind replaces the listener, so a recycled card never keeps the previous item.
            // Reception cards pass code 0.
            h.binding?.cardView?.setOnClickListener(MultiClickListener(0, h.binding, h, boothsItem))
        } else if (holder is ContextViewHolder) {
            val h = holder
            // Entries may be null. The safe calls below then yield an empty URL and the default
            // image.
            val boothsItem = sessionBooths[position]
            val lp = h.binding?.cardView?.layoutParams as RecyclerView.LayoutParams
            lp.topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
            lp.bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
            val itemPosition = h.absoluteAdapterPosition
            if (itemPosition == 0) {
                lp.marginStart = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    20
                )
                lp.marginEnd = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    10
                )
            } else if (itemPosition == itemCount - 1) {
                lp.marginStart = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    10
                )
                lp.marginEnd = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    20
                )
            } else {
                lp.marginStart = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    10
                )
                lp.marginEnd = HelperFunctionality.dpToPx(
                    holder.context.resources,
                    10
                )
            }

            h.binding?.let {
                // The chip is hidden only for session booths; the reception branch leaves it
                // untouched.
                it.thumbnailChip.visibility = View.GONE
                val profileUrl =
                    if (boothsItem?.profileImg.isNullOrEmpty()) "" else Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/300/" + boothsItem?.profileImg
                if (profileUrl?.isNotEmpty() == true) {
                    GlideHelper.loadImage(
                        it.avatarImage,
                        it.avatarImage.context,
                        profileUrl,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    // No profile image: show the default exhibitor image
                    val imageContext = it.avatarImage.context
                    if (imageContext != null) {
                        Glide.with(imageContext)
                            .load(Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png")
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it.avatarImage)
                    }
                }
            }

            // Session cards go through ClickRouter with code 1 rather than MultiClickListener.
            h.binding?.cardView?.setOnClickListener(ClickRouter(1, h.binding, h, boothsItem))
        }
    }


    enum class BoothType {
        RECEPTION, SESSION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches inflate ThumbnailCardBinding. Only the holder class differs, and that
        // class is what onBindViewHolder tests.
        return if (viewType == 0) {
            val binding =
                ThumbnailCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            BoothViewHolder(parent.context, binding)
        } else {
            val binding =
                ThumbnailCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            ContextViewHolder(parent.context, binding)
        }
    }

    interface BoothClickListener {
        fun onBoothClick(boothsItem: ExhibitorsItemDetail)
    }
}

/** The reception's meetings list, under the package its click router imports it from. */
typealias MeetingsAdapter = reception.adapter.MeetingsAdapter
