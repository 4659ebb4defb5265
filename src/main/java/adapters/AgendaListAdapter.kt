/*
 * Fills each row of a horizontal or full-width session list from an AgendaItemItem: section title,
 * day label, time range, on-site location, banner image, speakers and a live, countdown or ended
 * status block. The public onBindViewHolder sets the shared fields and then calls the private
 * overload, which picks the status from the start and end millis. For sessions that have not
 * started, that overload starts a SessionCountdownTimer and stores it in txtSessionTimer.tag.
 * onViewRecycled and the next bind both cancel that stored timer, so an old timer does not keep
 * driving a reused row. Row clicks and rating actions go to the optional SessionListFragment
 * listener.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerLayoutBinding as SessionInnerListItemBinding
import app.util2.AppPrefs
import app.util2.formatHour
import app.util2.formatTimestamp
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.utils.GlideHelper
import config.EventConfig
import androidx.core.content.ContextCompat
import errorhandling.ErrorHandler
import java.util.ArrayList
import java.util.Calendar
import ui.ReceptionFragment
import ui.SessionHappeningNowFragment
import ui.SessionListFragment

/**
 * screenWidth is in pixels, and -1 leaves the footer width as laid out. Every entry in agendaItems
 * is dereferenced with !! when bound, so a null entry throws. sourceScreen is compared with simple
 * class names and with "SearchActivity" to choose the layout and subtitle format.
 */
class AgendaListAdapter(
    val activity: Activity,
    val context: Context,
    private val screenWidth: Int,
    val agendaItems: ArrayList<AgendaItemItem?>,
    val sourceScreen: String,
    val listener: SessionListFragment? = null
) : RecyclerView.Adapter<AgendaListAdapter.SessionViewHolder>() {

    /**
     * The binding is nullable but is always set from the constructor, and onBindViewHolder reads
     * it with !!.
     */
    inner class SessionViewHolder(binding: SessionInnerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: SessionInnerListItemBinding? = binding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AgendaListAdapter.SessionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SessionInnerListItemBinding.inflate(inflater)
        return SessionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return agendaItems.size
    }

    /**
     * Stops the countdown stored on the timer view, so it does not keep ticking after the row
     * leaves the screen.
     */
    override fun onViewRecycled(holder: SessionViewHolder) {
        super.onViewRecycled(holder)
        (holder.binding?.txtSessionTimer?.tag as? CountDownTimer)?.cancel()
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        // A holder can be bound again without being recycled first, so any running timer is also
        // cancelled here before the new item is bound.
        with(holder.binding!!) {
            (txtSessionTimer.tag as? CountDownTimer)?.cancel()
            val item = agendaItems[position]!!
            val agendaInfo = item.agendaInfo

            // The title is only written when it is non-empty, so an empty title leaves the view's
            // current text in place.
            if (!item.title.isNullOrEmpty()) sectionTitle.text = item.title

            agendaInfo?.let {
                // The location row appears only when IS_ON_SITE is true and either IS_HYBRID or
                // IS_IN_PERSON is true. A missing preference or a null AppPrefs counts as false
                // because of the == true checks.
                val appPrefs = AppPrefs.getInstance(activity)
                // Handle on-site details
                if (appPrefs?.getBoolean(
                        "IS_ON_SITE",
                        false
                    ) == true && (AppPrefs.getInstance(activity)
                        ?.getBoolean("IS_HYBRID", false) == true
                            || AppPrefs.getInstance(activity)?.getBoolean(
                        "IS_IN_PERSON",
                        false
                    ) == true)
                ) {
                    if (!agendaInfo.location.isNullOrEmpty()) {
                        optionsLayout.visibility = View.VISIBLE
                        detailTwo.text = agendaInfo.location
                    } else {
                        optionsLayout.visibility = View.GONE
                    }
                } else {
                    optionsLayout.visibility = View.GONE
                }

                // Display start/end times
                val startTimeMilli = agendaInfo.startTimeMilli
                val endTimeMilli = agendaInfo.endTimeMilli
                if (!startTimeMilli.isNullOrEmpty()) {
                    // Compares the current day and the start day as formatted "dd MMMM yyyy"
                    // strings. A start value that is not numeric makes toLong throw.
                    val isToday =
                        ErrorHandler.currentTimeMillis()
                            .formatTimestamp(
                                context,
                                "dd MMMM yyyy",
                                true
                            ) == startTimeMilli?.toLong()
                            ?.formatTimestamp(context, "dd MMMM yyyy", true)
                    // For example, a session starting today shows the TODAY_SESSION_DATE string
                    // with the "dd MMMM" date filled in, and any other day shows only that date.
                    val formattedTime = if (isToday) {
                        activity.resources.getString(
                            R.string.TODAY_SESSION_DATE,
                            startTimeMilli?.toLong()?.formatTimestamp(
                                context,
                                "dd MMMM",
                                true
                            )
                        )

                    } else {
                        startTimeMilli?.toLong()?.formatTimestamp(context, "dd MMMM", true)
                    }
                    titleText.text = formattedTime
                    if (sourceScreen == ReceptionFragment::class.java.simpleName) {
                        // Reception shows the short date before the time range; elsewhere only the
                        // time range is shown. Both paths leave the end time blank when
                        // endTimeMilli is missing.
                        subtitleText.text = "${
                            startTimeMilli.toLong().formatTimestamp(context, "d MMM", true)
                        }, ${
                            activity.resources.getString(
                                R.string.SESSION_START_END_TIME,
                                startTimeMilli.toLong().formatHour(context, 12)
                                    .replace("am", "AM").replace("pm", "PM"),
                                endTimeMilli?.toLongOrNull()?.formatHour(context, 12)
                                    ?.replace("am", "AM")
                                    ?.replace("pm", "PM").orEmpty()
                            )
                        }"
                    } else {
                        // The 12-hour hour strings are upper-cased to AM or PM. A missing or
                        // non-numeric end time leaves the second placeholder empty.
                        subtitleText.text = activity.resources.getString(
                            R.string.SESSION_START_END_TIME,
                            startTimeMilli.toLong().formatHour(context, 12).replace("am", "AM")
                                .replace("pm", "PM"),
                            endTimeMilli?.toLongOrNull()?.formatHour(context, 12)?.replace("am", "AM")
                                ?.replace("pm", "PM").orEmpty()
                        )
                    }
                }
                // The tags row is hidden for every item.
                tagsLayout.visibility = View.GONE
                // The banner URL joins Store.cdnUrl, "sessionbanner/", the event id and the image
                // name. The overload's shouldFetch flag is true only when there is no banner, so
                // the timer and its heading show only on rows without an image.
                if (!agendaInfo.agendaImage.isNullOrEmpty()) {
                    val fullImageUrl =
                        "${Store.cdnUrl}sessionbanner/${EventConfig.eventId}/${agendaInfo.agendaImage}"

                    GlideHelper.loadImage(logoImage, logoImage.context, fullImageUrl, null)

                    logoImage.visibility = View.VISIBLE
                    onBindViewHolder(agendaInfo, this, false)
                } else {
                    onBindViewHolder(agendaInfo, this, true)
                    logoImage.visibility = View.GONE
                }
                // itemLimit is given the item's agendaId, or 0 when that is null, and the item is
                // looked up again by its current binding position.
                if (!item.speakers.isNullOrEmpty()) {
                    itemsRecycler.visibility = View.VISIBLE
                    itemsRecycler.adapter = SpeakerListAdapter(
                        activity,
                        context,
                        listOf(),
                        item.speakers!!,
                        AgendaListAdapter::class.java.simpleName,
                        listOf(),
                        NoOpTeamMemberListener(),
                        "",
                        itemLimit = agendaItems[holder.bindingAdapterPosition]?.agendaId ?: 0,
                        agendaItem = agendaItems[holder.bindingAdapterPosition]
                    )
                    // The rating click is attached only when the item has speakers.
                    actionsLayout.setOnClickListener {
                        listener?.startForRateSession(agendaItems[holder.bindingAdapterPosition])
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the speaker list's space in the layout.
                    itemsRecycler.visibility = View.INVISIBLE
                }
            }


            // Adjust layout parameters based on the screen width and number of items
            val footerLayoutParams = footerLayout.layoutParams as RelativeLayout.LayoutParams
            // The cast requires footerLayout's parent in the row layout to be a RelativeLayout.
            // Margins are converted from dp to pixels for the current display.
            footerLayoutParams.topMargin = HelperFunctionality.dpToPx(context.resources, 8)
            footerLayoutParams.bottomMargin = HelperFunctionality.dpToPx(context.resources, 8)
            // Only the first matching branch runs. Example: with three items from another screen,
            // width becomes screenWidth minus 50dp. Position 0 gets margins of 12dp start and 6dp
            // end, position 1 gets 6dp on both sides, and position 2 gets 6dp start and 12dp end.
            when {
                // The -1 value keeps the existing width and only sets 12dp side margins.
                screenWidth == -1 -> {
                    footerLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 12)
                    footerLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 12)
                }

                itemCount == 1 || sourceScreen == "SearchActivity" -> {
                    footerLayoutParams.width = screenWidth - HelperFunctionality.dpToPx(context.resources, 24)
                    footerLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 12)
                    footerLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 12)
                }

                // Because a single item already matches the branch above, this branch is reached
                // only for the SessionHappeningNowFragment source.
                itemCount == 1 || sourceScreen == SessionHappeningNowFragment::class.java.simpleName -> {
                    footerLayoutParams.width = screenWidth - HelperFunctionality.dpToPx(context.resources, 24)
                    footerLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 12)
                    footerLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 12)
                }

                else -> {
                    footerLayoutParams.width = screenWidth - HelperFunctionality.dpToPx(context.resources, 50)
                    when (position) {
                        0 -> {
                            // Margins for the first item
                            footerLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 12)
                            footerLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 6)
                        }

                        // This case cannot match when there is one item, since that case is taken
                        // by an earlier branch.
                        itemCount - 1 -> {
                            // Margins for the last item
                            footerLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 6)
                            footerLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 12)
                        }

                        else -> {
                            // Margins for middle items
                            footerLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 6)
                            footerLayoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 6)
                        }
                    }
                }
            }

            // Both colour arguments resolve to SEMANTIC_ERROR_RED, and the _6sdp dimension is
            // passed as the float argument.
            txtSessionLive.background = HelperFunctionality.createGradientDrawable(
                ErrorHandler.resolveColor(
                    context,
                    R.string.SEMANTIC_ERROR_RED,
                    "context.resources.getStr\u2026tring.SEMANTIC_ERROR_RED)",
                    HDSThemeColorHelper.instance,
                    context
                ), ErrorHandler.resolveColor(
                    context,
                    R.string.SEMANTIC_ERROR_RED,
                    "context.resources.getStr\u2026tring.SEMANTIC_ERROR_RED)",
                    HDSThemeColorHelper.instance,
                    context
                ), 0,
                context.resources.getDimension(R.dimen._6sdp),
                0
            )

            // The position is read when the click happens, so the callback gets the item currently
            // at this row.
            holder.itemView.setOnClickListener {
                listener?.getAgendaItem(agendaItems[holder.absoluteAdapterPosition])
            }

        }
    }

    /**
     * Does nothing unless both start and end millis are present. In that case the status views
     * keep whatever state they had from a previous bind.
     */
    @SuppressLint("NewApi")
    private fun onBindViewHolder(
        agendaInfo: AgendaInfo,
        binding: SessionInnerListItemBinding,
        shouldFetch: Boolean
    ) {
        val startTimeMilli = agendaInfo.startTimeMilli
        val endTimeMilli = agendaInfo.endTimeMilli

        if (!startTimeMilli.isNullOrEmpty() && !endTimeMilli.isNullOrEmpty()) {
            binding.overlayFrame.visibility = View.VISIBLE

            // Only the value 1 shows the header and content block and tints the footer. Any other
            // value hides both.
            if (agendaInfo.isCepEnabled == 1) {
                binding.headerLayout.visibility = View.VISIBLE
                // Tint the footer background with the theme color
                val tintColor = HDSThemeColorHelper.instance.getAccentColorWithAlpha(activity, 20)
                // The !! makes a missing drawable throw. The tint is applied through the
                // DrawableCompat wrapper before the drawable is set as the footer background.
                val unwrappedDrawable =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_corners_with_radius22)!!
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
                DrawableCompat.setTint(wrappedDrawable, tintColor)
                binding.footerLayout.background = unwrappedDrawable
                binding.bannerImage.imageTintList = ColorStateList.valueOf(
                    HDSThemeColorHelper.instance.getThemeColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR),
                        10
                    )
                )

                binding.headerLayout.setOnClickListener {
                    listener?.sessionStatus(agendaInfo)
                }

                binding.contentLayout.visibility = View.VISIBLE
            } else {
                binding.headerLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }

            // Example: with start 1000 and end 2000, a time of 500 gives the countdown, 1500 gives
            // started and live, and 2500 gives ended. The final else is reached only when the time
            // equals start and end is earlier than start.
            val currentTimeMillis = ErrorHandler.currentTimeMillis()

            if (currentTimeMillis > startTimeMilli.toLong() && currentTimeMillis > endTimeMilli.toLong()) {
                binding.txtSessionTimerHeading.text = activity.resources.getText(R.string.SESSION_ENDED)
                binding.txtSessionLive.visibility = View.GONE
                binding.txtSessionTimer.visibility = View.GONE
            } else if (startTimeMilli.toLong() > currentTimeMillis) {
                binding.txtSessionTimerHeading.text = activity.resources.getText(R.string.SESSION_WILL_START_IN)
                // The countdown length is the start time minus the device clock from Calendar. For
                // example, a session starting ten minutes from now counts down 600000 ms.
                val countdownTimer = SessionCountdownTimer(
                    startTimeMilli.toLong() -
                            Calendar.getInstance().time.time,
                    this, binding.txtSessionTimer, binding.txtSessionTimerHeading, binding.txtSessionLive
                )
                countdownTimer.start()
                // Storing the timer in the tag is what lets onViewRecycled and the next bind find
                // and cancel it.
                binding.txtSessionTimer.tag = countdownTimer
                binding.txtSessionLive.visibility = View.GONE
                binding.txtSessionTimer.visibility = View.VISIBLE
            } else if (startTimeMilli.toLong() <= currentTimeMillis
                && currentTimeMillis <= endTimeMilli.toLong()
            ) {
                binding.txtSessionTimerHeading.text = activity.resources.getText(R.string.SESSION_STARTED)
                binding.txtSessionLive.visibility = View.VISIBLE
                binding.txtSessionTimer.visibility = View.GONE
            } else {
                binding.txtSessionLive.visibility = View.GONE
                binding.txtSessionTimer.visibility = View.GONE
            }
            // This runs after the status branches and overrides their visibility for the timer and
            // heading. On rows with a banner, a started countdown keeps running while its view is
            // GONE.
            if (shouldFetch) {
                binding.txtSessionTimer.visibility = View.VISIBLE
                binding.txtSessionTimerHeading.visibility = View.VISIBLE
            } else {
                binding.txtSessionTimer.visibility = View.GONE
                binding.txtSessionTimerHeading.visibility = View.GONE
            }
        }
    }
}
