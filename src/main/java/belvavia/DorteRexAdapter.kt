/*
 * Binds exhibitor booths held in one list into RecyclerView rows, in one of two modes chosen once
 * by the cameFrom string. When cameFrom equals the simple name of ReceptionFragment, every row
 * becomes a sponsor image card with edge-aware margins. Otherwise each item's own viewType picks a
 * large, medium or small booth card, laid out for a StaggeredGridLayoutManager. setData replaces
 * the list and addAll appends a page, and both notify the RecyclerView, which then calls
 * getItemViewType, onCreateViewHolder and onBindViewHolder in that order. Binding fills text,
 * badges, images and nested user lists from each item and hands clicks to listener classes that
 * receive the item, this adapter and the row binding.
 */
package belvavia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.databinding.CardImageBinding
import app.databinding.ProfileCardBinding4
import app.databinding.ProfileHeaderBinding6
import app.databinding.ProfileListBinding

import app.exhibitor.adapters.ActiveUsersAdapter

import app.listeners2.ActionClickListener2

import app.ui.adapter.ClickHandler

import app.ui.adapter2.ActionClickListener
import app.ui.adapter2.ClickRouter
import app.ui.adapter2.MultiClickListener

import adapters.DispatchClickListener

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.UsersItem
import com.torritra.models.dorteRex.VbBannerItemModel
import com.torritra.utils.GlideHelper

import config.EventConfig

import ui.ReceptionFragment

import dorterex.DorteRexFragment

import java.lang.reflect.Type

/**
 * Adapter for the booth and sponsor rows; the view type returned by getItemViewType is the only
 * link between the mode and the holder class that onCreateViewHolder builds, so the numbers 1 to 4
 * must agree in both methods.
 */
class DorteRexAdapter(
    activity: FragmentActivity?,
    var context: Context,
    val cameFrom: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept from the constructor argument; the binding code in this class reads context for
     * resources and colours, not this field.
     */
    var activity: Activity? = activity

    /**
     * Backing list for every position the RecyclerView asks about; it is replaced by setData and
     * grown by addAll, and onBindViewHolder writes each row's position back into its item.
     */
    var dorteRexList: ArrayList<ExhibitorsItem> = ArrayList()

    /** The first page: the list is replaced. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<ExhibitorsItem>) {
        // The incoming list is copied into a new ArrayList, so later changes to the caller's list
        // do not reach the adapter unless setData is called again.
        dorteRexList = ArrayList(items)
        notifyDataSetChanged()
    }

    /** A further page: its booths go under the ones shown. */
    fun addAll(items: List<ExhibitorsItem>) {
        // The old size is taken before appending because it is the index of the first new row;
        // with 10 booths shown and 5 added, rows 10 to 14 are reported as inserted.
        val start = dorteRexList.size
        dorteRexList.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    /**
     * In reception mode the answer is always 4, which no numbered branch of onCreateViewHolder
     * matches, so every row gets a SponsorHolder. In any other mode the item's viewType is used as
     * is, and a null viewType throws at the !! before a holder is made.
     */
    override fun getItemViewType(position: Int): Int {
        return if (cameFrom == ReceptionFragment::class.java.simpleName) {
            4
        } else {
            dorteRexList[position].viewType!!
        }

    }

    /**
     * The count is the list size in both modes, so reception mode shows one sponsor card per item.
     */
    override fun getItemCount(): Int {
        return dorteRexList.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's absolute position, not the position parameter, is used for the lookup, and
        // it is stored on the item so the click listeners built below, which receive the item, can
        // read which row it came from.
        dorteRexList[holder.absoluteAdapterPosition].position = holder.absoluteAdapterPosition

        // Only SponsorHolder is bound in reception mode; outside that mode the chain below tests
        // the large, medium and small holders, and a SponsorHolder made from an unknown view type
        // falls through every branch and stays as inflated.
        if (cameFrom == ReceptionFragment::class.java.simpleName) {
            if (holder is SponsorHolder) {
                val binding = holder.binding
                val item = dorteRexList[holder.absoluteAdapterPosition]
                val position = holder.absoluteAdapterPosition

                // The card's layout params are cast to FrameLayout.LayoutParams, so the card must
                // sit directly in a FrameLayout, and the binding must be non-null or the cast of
                // null fails.
                val layoutParams: ViewGroup.MarginLayoutParams = binding?.cardView?.getLayoutParams() as FrameLayout.LayoutParams

                // Margins depend on the row's place so outer edges get 12dp and neighbours each
                // give 6dp, making a 12dp gap between cards. With three sponsors: row 0 gets 12
                // start and 6 end, row 1 gets 6 and 6, row 2 gets 6 start and 12 end. A single
                // sponsor gets 12 on both sides; this check comes first so a lone row is not
                // treated as the first row.
                if (getItemCount() == 1) {
                    layoutParams.setMarginStart(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12F,
                        context.getResources().getDisplayMetrics()
                    ).toInt()) // margin in pixels
                    layoutParams.setMarginEnd(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12F,
                        context.getResources().getDisplayMetrics()
                    ).toInt()) // margin in pixels

                } else if (position == 0) {
                    layoutParams.setMarginStart(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12F,
                        context.getResources().getDisplayMetrics()
                    ).toInt()) // margin in pixels
                    layoutParams.setMarginEnd(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6F,
                        context.getResources().getDisplayMetrics()
                    ).toInt()) // margin in pixels

                } else if (position == getItemCount() - 1) {
                    layoutParams.setMarginStart(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6F,
                        context.getResources().getDisplayMetrics()
                    ).toInt()) // margin in pixels
                    layoutParams.setMarginEnd(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12F,
                        context.getResources().getDisplayMetrics()
                    ).toInt()) // margin in pixels

                } else {
                    layoutParams.setMarginStart(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6F,
                        context.getResources().getDisplayMetrics()
                    ).toInt()) // margin in pixels
                    layoutParams.setMarginEnd(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6F,
                        context.getResources().getDisplayMetrics()
                    ).toInt()) // margin in pixels
                }


                // Setting the params back is needed for the changed margins to take effect on
                // layout.
                binding!!.cardView.setLayoutParams(layoutParams)

                // Left empty unless the item has a non-empty profileImg, which decides below
                // between the exhibitor image and the default image.
                var imgPath = ""

                item.profileImg?.let {
                    if (it.isNotEmpty()) {
                        // For a profileImg of "logo.png" the path is the CDN base, then
                        // exhibitor/, the event id, /300/ and logo.png.
                        imgPath = Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/300/" + item.profileImg
                    }
                }

                if (imgPath.isNotEmpty()) {
                    // GlideHelper also receives the default exhibitor image URL alongside the
                    // built path.
                    GlideHelper.loadImage(
                        binding.image, binding.image.context, imgPath,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    // Without a profile image the default exhibitor image is loaded straight
                    // through Glide, cached on disk in both source and transformed forms.
                    val imageContext: Context? = binding.image.context
                    val defaultUrl = Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    if (imageContext != null) {
                        Glide.with(imageContext)
                            .load(defaultUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.image)
                    }
                }


                // A new listener is attached on each bind, replacing the one from the booth this
                // recycled holder showed before.
                binding.cardView.setOnClickListener(DispatchClickListener(5, item, this, binding))
            }
        } else
            if (holder is LargeBoothHolder) {

                // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; the
                // large card then spans every column.
                val layoutParams =
                    holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true

                val binding = holder.binding
                val item = dorteRexList[holder.absoluteAdapterPosition]
                val position = holder.absoluteAdapterPosition

                if (binding != null) {

                    // Both gradient stops use the same theme colour, so the category chip is a
                    // flat fill whose rounding comes from the corner radius set next.
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                            )
                        )
                    )
                    drawable.cornerRadius = context.getResources().getDimension(R.dimen._10sdp)
                    binding.timestampText.setBackground(drawable)



                    // The category chip shows only for a non-null, non-empty category; both
                    // branches set visibility because a recycled holder may still show the
                    // previous booth's state.
                    if (item.category != null && item.category!!.isNotEmpty()) {
                        binding.timestampText.visibility = View.VISIBLE
                        binding.timestampText.text = item.category
                    } else {
                        binding.timestampText.visibility = View.GONE
                    }


                    // The nested user list gets a fresh horizontal LinearLayoutManager on every
                    // bind, before an adapter may be set on it further down.
                    binding.listView.setLayoutManager(
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    )


                    // Taps on the header are routed through ActionClickListener with code 6; the
                    // small card uses the same listener class with code 7 for its action button.
                    binding.headerLayout.setOnClickListener(
                        ActionClickListener(6, item, this, binding)
                    )
                    binding.titleText.setText(item.name)

                    // The live badge gets the same flat rounded treatment as the category chip, in
                    // the theme's error red with a smaller radius.
                    val drawable1 = GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getResources().getString(R.string.SEMANTIC_ERROR_RED)
                            ),
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getResources().getString(R.string.SEMANTIC_ERROR_RED)
                            )

                        )
                    )
                    drawable1.cornerRadius =
                        context.getResources().getDimension(R.dimen._6sdp)
                    binding.captionText.setBackground(drawable1)


                    // The live badge follows item.isLive on each bind.
                    if (item.isLive) binding.captionText.visibility = View.VISIBLE else binding.captionText.visibility =
                        View.GONE

                    // Stays empty unless the banner JSON below yields at least one entry; the
                    // empty value selects the placeholder image.
                    var smallBannerImage = ""


                    // smallBannerImage holds a JSON array of banner entries; null, empty and the
                    // exact text "[[]]" are all skipped before parsing and lead to the
                    // placeholder.
                    if (!item.smallBannerImage.isNullOrEmpty() && item.smallBannerImage != "[[]]") {
                        val jsonString: String = item.smallBannerImage!!
                        val gson = Gson()
                        val bannerList: ArrayList<VbBannerItemModel> =
                            if (jsonString.isNotEmpty()) {
                                // Any exception from parsing turns into an empty list, so
                                // malformed JSON shows the placeholder instead of stopping the
                                // bind.
                                try {
                                    val type: Type =
                                        object : TypeToken<List<VbBannerItemModel>?>() {}.type
                                    val list: ArrayList<VbBannerItemModel> =
                                        gson.fromJson(jsonString, type)
                                    list
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            } else {
                                ArrayList()
                            }


                        // Only the first banner's file name is used, even when the JSON lists
                        // several.
                        if (bannerList.isNotEmpty()) {
                            smallBannerImage =
                                bannerList[0].imgFileName
                        }
                    }

                    if (smallBannerImage!!.isNotEmpty()) {

                        // For a file name "b.jpg" the URL is the CDN base,
                        // banner/exhibitor_list_banner_image/, the event id, /1036/ and b.jpg.
                        val url =
                            "${Store.cdnUrl}banner/exhibitor_list_banner_image/${EventConfig.eventId}/1036/$smallBannerImage"

                        // The placeholder resource is passed as a request option, so it shows
                        // while the banner loads.
                        GlideHelper.loadImageWithOptions(
                            binding.badgeIcon,
                            binding.badgeIcon.context,
                            url,
                            GlideHelper.buildRequestOptions(
                                placeholderResId = R.drawable.vb_list_place_holder
                            )
                        )
                    } else {
                        // With no banner name the placeholder resource is loaded into the same
                        // view, replacing any banner left from an earlier bind.
                        val bannerContext: Context? = binding.badgeIcon.context
                        if (bannerContext != null) {
                            Glide.with(bannerContext)
                                .load(R.drawable.vb_list_place_holder)
                                .into(binding.badgeIcon)
                        }
                    }

                    // The user strip and overflow count appear only when the item has at least one
                    // user; a null totalUsers is read as 0.
                    if (!item.users.isNullOrEmpty()) {
                        val totalUsers = if (item.totalUsers != null) {
                            item.totalUsers!!.toInt()
                        } else {
                            0
                        }

                        // The count shows only when totalUsers is above 3, and it is what
                        // totalUsers exceeds the users sent: totalUsers 10 with 3 users gives
                        // "+7", while totalUsers 3 hides it.
                        if (totalUsers > 3) {

                            val count = item.totalUsers?.toInt()
                                ?.minus(item.users?.size!!)

                            binding.countText.visibility = View.VISIBLE
                            binding.countText.text = "+$count"
                        } else {
                            binding.countText.visibility = View.GONE
                        }

                        // The cast does not copy, so the nested adapter works on the item's own
                        // user list, and it requires that list to be an ArrayList at runtime.
                        val activeUsersList = item.users as ArrayList<UsersItem>

                        // A new ActiveUsersAdapter is made per bind with the DorteRexFragment
                        // simple name as its source tag and no activity.
                        val adapter = ActiveUsersAdapter(
                            null,
                            activeUsersList, context,
                            DorteRexFragment::class.java.simpleName
                        )
                        binding.listView.adapter = adapter

                        // The row holding the user strip is shown here and hidden in the else
                        // branch, where the nested adapter is also cleared so a recycled card
                        // shows no users from another booth.
                        binding.actionRow.visibility = View.VISIBLE
                    } else {
                        binding.actionRow.visibility = View.GONE
                        binding.listView.adapter = null
                    }

                    // The avatar's background gets the theme's primary colour on every bind,
                    // whichever avatar view ends up visible.
                    binding.secondaryAvatar.setBackgroundColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getResources()
                                .getString(R.string.PRIMARY_COLOR)
                        )
                    )
                    // Two avatar views take turns: a non-empty profileImg shows the exhibitor
                    // image in secondaryAvatar and hides profileAvatar; otherwise profileAvatar
                    // shows the default image. Both visibilities are set each time because holders
                    // are reused.
                    if (item.profileImg != null && item.profileImg!!.isNotEmpty()) {

                        binding.secondaryAvatar.visibility = View.VISIBLE
                        binding.profileAvatar.visibility = View.GONE

                        val profileImageUrl =
                            "${Store.cdnUrl}exhibitor/${EventConfig.eventId}/300/${item.profileImg}"

                        GlideHelper.loadImage(
                            binding.secondaryAvatar,
                            binding.secondaryAvatar.context,
                            profileImageUrl,
                            Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                        )
                    } else {
                        binding.secondaryAvatar.visibility = View.GONE
                        binding.profileAvatar.visibility = View.VISIBLE


                        val avatarContext: Context? = binding.profileAvatar.context
                        val defaultUrl = Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                        if (avatarContext != null) {
                            Glide.with(avatarContext)
                                .load(defaultUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(binding.profileAvatar)
                        }
                    }

                    // The primary button's taps go to MultiClickListener, which receives the item,
                    // this adapter and the binding.
                    binding.primaryButton.setOnClickListener(
                        MultiClickListener(item, this, binding)
                    )

                }
            } else
                if (holder is MediumBoothHolder) {
                    // The medium card also spans the full width of the staggered grid, so the same
                    // layout manager rule applies.
                    val layoutParams =
                        holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    layoutParams.isFullSpan = true

                    val binding = holder.binding
                    val item = dorteRexList[holder.absoluteAdapterPosition]
                    val position = holder.absoluteAdapterPosition

                    if (binding != null) {

                        // Same flat rounded category chip as the large card, drawn on
                        // subtitleText.
                        val drawable = GradientDrawable(
                            GradientDrawable.Orientation.TL_BR,
                            intArrayOf(
                                HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                                ),
                                HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                                )
                            )
                        )
                        drawable.cornerRadius = context.getResources().getDimension(R.dimen._10sdp)
                        binding.subtitleText.setBackground(drawable)



                        if (item.category != null && item.category!!.isNotEmpty()) {
                            binding.subtitleText.visibility = View.VISIBLE
                            binding.subtitleText.text = item.category
                        } else {
                            binding.subtitleText.visibility = View.GONE
                        }


                        binding.headingText.setText(item.name)

                        val drawable1 = GradientDrawable(
                            GradientDrawable.Orientation.TL_BR,
                            intArrayOf(
                                HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getResources().getString(R.string.SEMANTIC_ERROR_RED)
                                ),
                                HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getResources().getString(R.string.SEMANTIC_ERROR_RED)
                                )

                            )
                        )
                        drawable1.cornerRadius =
                            context.getResources().getDimension(R.dimen._6sdp)
                        binding.captionText.setBackground(drawable1)


                        // The live badge follows item.isLive on each bind, as on the large card.
                        if (item.isLive) binding.captionText.visibility = View.VISIBLE else binding.captionText.visibility =
                            View.GONE

                        // Taps on the content area are routed through ClickHandler with code 8.
                        binding.contentLayout.setOnClickListener(
                            ClickHandler(
                                8,
                                item,
                                this,
                                binding
                            )
                        )

                        var smallBannerImage = ""


                        // Banner JSON handling matches the large card: "[[]]", null or empty skip
                        // parsing, failures give an empty list, and only the first entry is used.
                        if (!item.smallBannerImage.isNullOrEmpty() && item.smallBannerImage != "[[]]") {
                            val jsonString: String = item.smallBannerImage!!
                            val gson = Gson()
                            val bannerList: ArrayList<VbBannerItemModel> =
                                if (jsonString.isNotEmpty()) {
                                    try {
                                        val type: Type =
                                            object : TypeToken<List<VbBannerItemModel>?>() {}.type
                                        val list: ArrayList<VbBannerItemModel> =
                                            gson.fromJson(jsonString, type)
                                        list
                                    } catch (e: Exception) {
                                        ArrayList()
                                    }
                                } else {
                                    ArrayList()
                                }


                            if (bannerList.isNotEmpty()) {
                                smallBannerImage =
                                    bannerList[0].imgFileName
                            }
                        }



                        // As on the large card, a null totalUsers counts as 0, so the overflow
                        // badge stays hidden.
                        if (!item.users.isNullOrEmpty()) {
                            // The list is later cast to ArrayList for ActiveUsersAdapter without
                            // copying, so the nested row shows this item's own user objects.
                            val activeUsersList = item.users

                            if ((item.totalUsers?.toInt() ?: 0) > 3) {

                                // Reached only when totalUsers is above 3, so the !! cannot meet a
                                // null here; with totalUsers 8 and 5 users the badge reads "+3".
                                val count = item.totalUsers!!.toInt() - item.users!!.size

                                binding.countText.visibility = View.VISIBLE
                                binding.countText.text = "+$count"
                            } else {
                                binding.countText.visibility = View.GONE
                            }

                            val adapter = ActiveUsersAdapter(
                                null,
                                activeUsersList as ArrayList<UsersItem>, context,
                                DorteRexFragment::class.java.simpleName
                            )
                            binding.listView.adapter = adapter

                            // actionLayout holds the user strip on this card; the else branch
                            // hides it and detaches the nested adapter for the same recycling
                            // reason as the large card.
                            binding.actionLayout.visibility = View.VISIBLE
                        } else {
                            binding.actionLayout.visibility = View.GONE
                            binding.listView.adapter = null
                        }


                        // The banner is loaded only after the avatar strip is set up, but it uses
                        // the file name parsed above, with the same URL pattern and placeholder as
                        // the large card.
                        if (smallBannerImage.isNotEmpty()) {

                            val url =
                                "${Store.cdnUrl}banner/exhibitor_list_banner_image/${EventConfig.eventId}/1036/$smallBannerImage"

                            GlideHelper.loadImageWithOptions(
                                binding.iconView,
                                binding.iconView.context,
                                url,
                                GlideHelper.buildRequestOptions(
                                    placeholderResId = R.drawable.vb_list_place_holder
                                )
                            )
                        } else {
                            val bannerContext: Context? = binding.iconView.context
                            if (bannerContext != null) {
                                Glide.with(bannerContext)
                                    .load(R.drawable.vb_list_place_holder)
                                    .into(binding.iconView)
                            }
                        }

                        binding.secondAvatar.setBackgroundColor(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getResources()
                                    .getString(R.string.PRIMARY_COLOR)
                            )
                        )
                        // Avatar switching as on the large card, between secondAvatar and
                        // profileAvatar.
                        if (item.profileImg != null && item.profileImg!!.isNotEmpty()) {

                            binding.secondAvatar.visibility = View.VISIBLE
                            binding.profileAvatar.visibility = View.GONE

                            val profileImageUrl =
                                "${Store.cdnUrl}exhibitor/${EventConfig.eventId}/300/${item.profileImg}"

                            GlideHelper.loadImage(
                                binding.secondAvatar,
                                binding.secondAvatar.context,
                                profileImageUrl,
                                Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                            )
                        } else {
                            binding.secondAvatar.visibility = View.GONE
                            binding.profileAvatar.visibility = View.VISIBLE


                            val avatarContext: Context? = binding.profileAvatar.context
                            val defaultUrl = Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                            if (avatarContext != null) {
                                Glide.with(avatarContext)
                                    .load(defaultUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.profileAvatar)
                            }
                        }

                        // The badge area gets a flat rounded background from one colour resource,
                        // with a 12sdp radius set in the apply block.
                        binding.badgeLayout.setBackground(
                            GradientDrawable(
                                GradientDrawable.Orientation.TL_BR,
                                intArrayOf(
                                    ContextCompat.getColor(context, R.color.color_30_black),
                                    ContextCompat.getColor(context, R.color.color_30_black)
                                )
                            ).apply {
                                cornerRadius =
                                    context.getResources().getDimension(R.dimen._12sdp)
                            }
                        )
                        // The follow button's taps go through ClickRouter with code 10.
                        binding.followButton.setOnClickListener(
                            ClickRouter(
                                10,
                                item,
                                this,
                                binding
                            )
                        )

                    }
                } else
                    if (holder is SmallBoothHolder) {
                        // The small card clears isFullSpan so it occupies one column of the
                        // staggered grid, letting small cards sit side by side while large and
                        // medium cards span the full width.
                        val layoutParams =
                            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        layoutParams.isFullSpan = false

                        val binding: ProfileCardBinding4? = holder.binding
                        val item: ExhibitorsItem = dorteRexList[holder.absoluteAdapterPosition]
                        val position: Int = holder.absoluteAdapterPosition

                        if (binding != null) {
                            // Category chip as on the other booth cards; the small card has no
                            // banner and no user strip.
                            val drawable = GradientDrawable(
                                GradientDrawable.Orientation.TL_BR,
                                intArrayOf(
                                    HDSThemeColorHelper.getColorByKey(
                                        context,
                                        context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                                    ),
                                    HDSThemeColorHelper.getColorByKey(
                                        context,
                                        context.getString(R.string.ACCENT_COLOR_LIGHT_10)
                                    )
                                )
                            )
                            drawable.setCornerRadius(context.getResources().getDimension(R.dimen._10sdp))
                            binding.subtitleText.setBackground(drawable)


                            if (item.category != null && item.category!!
                                    .isNotEmpty()
                            ) {
                                binding.subtitleText.visibility = View.VISIBLE
                                binding.subtitleText.setText(item.category)
                            } else {
                                binding.subtitleText.visibility = View.GONE
                            }


                            binding.headingText.setText(item.name)

                            val drawable1 = GradientDrawable(
                                GradientDrawable.Orientation.TL_BR,
                                intArrayOf(
                                    HDSThemeColorHelper.getColorByKey(
                                        context,
                                        context.getResources().getString(R.string.SEMANTIC_ERROR_RED)
                                    ),
                                    HDSThemeColorHelper.getColorByKey(
                                        context,
                                        context.getResources().getString(R.string.SEMANTIC_ERROR_RED)
                                    )

                                )
                            )
                            drawable1.setCornerRadius(context.getResources().getDimension(R.dimen._6sdp))
                            binding.nameText.setBackground(drawable1)


                            // On this card nameText carries the live badge, with the red rounded
                            // background set just above.
                            if (item.isLive) binding.nameText.visibility = View.VISIBLE else binding.nameText.visibility =
                                View.GONE



                            // Avatar switching between secondAvatar and avatarImage, with the
                            // default exhibitor image as fallback.
                            if (item.profileImg != null && item.profileImg!!
                                    .isNotEmpty()
                            ) {

                                binding.secondAvatar.visibility = View.VISIBLE
                                binding.avatarImage.visibility = View.GONE

                                val profileImageUrl =
                                    Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/300/" + item.profileImg

                                GlideHelper.loadImage(
                                    binding.secondAvatar,
                                    binding.secondAvatar.context,
                                    profileImageUrl,
                                    Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                                )
                            } else {
                                binding.secondAvatar.visibility = View.GONE
                                binding.avatarImage.visibility = View.VISIBLE


                                val avatarContext: Context? = binding.avatarImage.context
                                val defaultUrl = Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                                if (avatarContext != null) {
                                    Glide.with(avatarContext)
                                        .load(defaultUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(binding.avatarImage)
                                }
                            }

                            // Taps on the whole card go through ActionClickListener2 with code 11,
                            // while the action button below uses ActionClickListener with code 7,
                            // so the two targets stay apart.
                            binding.cardLayout.setOnClickListener(
                                ActionClickListener2(
                                    11,
                                    item,
                                    this,
                                    binding
                                )
                            )

                            binding.actionButton.setOnClickListener(
                                ActionClickListener(
                                    7,
                                    item,
                                    this,
                                    binding
                                )
                            )

                        }
                    }
    }


    /**
     * Builds one holder per view type; the bindings are inflated with attachToRoot false because
     * the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val holder: RecyclerView.ViewHolder

        // 1 = large, 2 = medium, 3 = small booth card; any other type is the reception sponsor row
        when (viewType) {
            1 -> {
                val binding: ProfileListBinding =
                    ProfileListBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                holder = LargeBoothHolder(binding)

            }

            2 -> {
                val binding: ProfileHeaderBinding6 =
                    ProfileHeaderBinding6.inflate(
                        inflater,
                        parent,
                        false
                    )
                holder = MediumBoothHolder(binding)

            }

            3 -> {
                val binding: ProfileCardBinding4 =
                    ProfileCardBinding4.inflate(
                        inflater,
                        parent,
                        false
                    )
                holder = SmallBoothHolder(binding)
            }

            else -> {
                // Reception mode always lands here through view type 4, and any view type other
                // than 1, 2 or 3 lands here too.
                val binding: CardImageBinding =
                    CardImageBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                holder = SponsorHolder(binding)

            }
        }
        return holder
    }



    /**
     * Each holder keeps its binding so onBindViewHolder can reach views without lookups; the
     * binding is declared nullable, but the constructor dereferences its root with !!, so a holder
     * cannot be built from null, and onCreateViewHolder passes only freshly inflated bindings.
     */
    inner class LargeBoothHolder(var binding: ProfileListBinding?) :
        RecyclerView.ViewHolder(binding?.root!!)

    inner class MediumBoothHolder(var binding: ProfileHeaderBinding6?) :
        RecyclerView.ViewHolder(binding?.root!!)

    inner class SmallBoothHolder(var binding: ProfileCardBinding4?) :
        RecyclerView.ViewHolder(binding?.root!!)

    /**
     * Sponsor row holder used in reception mode, holding the card and image views whose margins
     * and picture onBindViewHolder sets.
     */
    inner class SponsorHolder(var binding: CardImageBinding?) :
        RecyclerView.ViewHolder(binding?.root!!)
}
