/*
 * Shows speaker cards in one of two modes, fixed by speakerType. RECEPTION reads receptionSpeakers
 * into ProfileHeaderBinding2 rows. SESSION reads sessionSpeakers, which listing replaces, into
 * SessionHeaderIncludeBinding rows. onBindViewHolder branches on the holder class and first blanks
 * the texts and image, then fills the name, short description, and CDN photo or initials. Each row
 * gets a MultiClickListener with code 2 or 3.
 */
package com.torritra.reception.adapter

import app.ui.adapter2.ItemViewHolder
import app.ui.adapter2.MultiClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.people.SpeakersItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.ProfileHeaderBinding2
import app.databinding.SessionHeaderIncludeBinding
import app.util2.AppHelper
import app.ui.click.ContentViewHolder

/**
 * speakerType is fixed for the adapter's life and picks both the list and the row layout.
 */
class SpeakersAdapter(
    fragment: Fragment?,
    val context: Context?,
    val listener: SpeakerClickListener?,
    val speakerType: SpeakerType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs RECEPTION mode. No method here fills it, so whoever changes it must also notify the
     * adapter.
     */
    val receptionSpeakers = arrayListOf<SpeakersItem?>()
    val sessionSpeakers = arrayListOf<SpeakersItemDetail?>()

    /** Shows a session's speakers in place of the current ones. */
    fun listing(speakers: List<SpeakersItemDetail?>?) {
        // Clearing first means a null argument leaves an empty list. notifyDataSetChanged redraws
        // every row.
        sessionSpeakers.clear()
        speakers?.let { sessionSpeakers.addAll(it) }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return when (speakerType) {
            SpeakerType.RECEPTION -> receptionSpeakers.size
            SpeakerType.SESSION -> sessionSpeakers.size
        }
    }

    /**
     * Every position gets the same type, so one adapter never mixes the two row layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (speakerType) {
            SpeakerType.RECEPTION -> { 0 }
            SpeakerType.SESSION -> { 1 }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val h = holder
            // Reached only in RECEPTION mode, since view type 0 creates an ItemViewHolder. Entries
            // may be null.
            val speakersItem = receptionSpeakers[position]

            h.binding?.let {
                // Blanking comes first because recycled rows keep their old text and image.
                // Loading the transparent colour with into() also cancels any pending Glide
                // request on this view.
                it.secondaryHeadingView.text = "";
                it.headingView.text = "";
                it.captionView.text = "";
                val imageContext = it.avatarImage.context
                if (imageContext != null) {
                    Glide.with(imageContext).load(R.color.color_transparent).into(it.avatarImage)
                }
            }
            // Needs binding and containerLayout to be non-null with RecyclerView.LayoutParams;
            // otherwise the cast throws.
            val lp = h.binding?.containerLayout?.layoutParams as RecyclerView.LayoutParams
            lp.topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
            lp.bottomMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
            // Uses the same edge margins as the booth cards. Three rows get 20|10, 10|10, 10|20,
            // and a single row takes the first-row case.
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
                it.secondaryHeadingView.text = speakersItem?.name ?: ""
                // A null shortDesc shows as empty text.
                it.headingView.text = speakersItem?.shortDesc
                it.captionView.text = ""
                // A null name reaches getInitials as an empty string.
                val nameAbbr = AppHelper.getInitials("${speakersItem?.name ?: ""}")

                val profileUrl =
                    if (speakersItem?.profileImg.isNullOrEmpty()) "" else Store.cdnUrl + "speaker/" + EventConfig.eventId + "/150/" + speakersItem?.profileImg
                if (profileUrl.isNotEmpty()) {
                    GlideHelper.loadImage(
                        it.avatarImage,
                        it.avatarImage.context,
                        profileUrl,
                        nameAbbr
                    )
                } else {
                    val imageContext = it.avatarImage.context
                    // With no photo, the initials string itself is given to Glide as the model.
                    // The load is skipped when getInitials returns null.
                    if (imageContext != null && nameAbbr != null) {
                        Glide.with(imageContext)
                            .load(nameAbbr)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it.avatarImage)
                    }
                }
            }

            // Reception speaker rows pass code 2 with the outer binding.
            h.binding?.containerLayout?.setOnClickListener(MultiClickListener(2, h.binding, h, speakersItem))
        } else if (holder is ContentViewHolder) {
            val h = holder
            // Reached only in SESSION mode, through a ContentViewHolder. Entries may be null.
            val speakersItem = sessionSpeakers[position]

            // Same blanking as the reception row, applied to the nested sessionHeader binding.
            h.binding?.sessionHeader?.let {
                it.secondaryHeadingView.text = "";
                it.headingView.text = "";
                it.captionView.text = "";
                val imageContext = it.avatarImage.context
                if (imageContext != null) {
                    Glide.with(imageContext).load(R.color.color_transparent).into(it.avatarImage)
                }
            }

            h.binding?.sessionHeader?.let {
                it.secondaryHeadingView.text = speakersItem?.name ?: ""
                it.headingView.text = speakersItem?.shortDesc
                it.captionView.text = ""
                val nameAbbr = AppHelper.getInitials("${speakersItem?.name ?: ""}")

                val profileUrl =
                    if (speakersItem?.profileImg.isNullOrEmpty()) "" else Store.cdnUrl + "speaker/" + EventConfig.eventId + "/150/" + speakersItem?.profileImg
                if (profileUrl.isNotEmpty()) {
                    GlideHelper.loadImage(
                        it.avatarImage,
                        it.avatarImage.context,
                        profileUrl,
                        nameAbbr
                    )
                } else {
                    val imageContext = it.avatarImage.context
                    if (imageContext != null && nameAbbr != null) {
                        Glide.with(imageContext)
                            .load(nameAbbr)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it.avatarImage)
                    }
                }
            }

            // Passes code 3 and the nested sessionHeader binding rather than the outer binding.
            h.binding?.sessionHeader?.containerLayout?.setOnClickListener(MultiClickListener(3, h.binding?.sessionHeader, h, speakersItem))
        }
    }


    enum class SpeakerType {
        RECEPTION, SESSION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates ProfileHeaderBinding2, and any other type inflates
        // SessionHeaderIncludeBinding. The holder class then steers onBindViewHolder.
        return if (viewType == 0) {
            val binding =
                ProfileHeaderBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            ItemViewHolder(parent.context, binding)
        } else {
            val binding =
                SessionHeaderIncludeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            ContentViewHolder(parent.context, binding)
        }
    }

    interface SpeakerClickListener {
        fun onSpeakerClick(speakersItem: SpeakersItemDetail)
    }
}
