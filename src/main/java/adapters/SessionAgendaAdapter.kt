/*
 * Binds session results to cards that show a name, an optional location, a start and end time
 * line, and a speaker list. onBindViewHolder reads each ResultsItem and checks three event flags
 * from AppPrefs to decide whether the location appears. It formats the millisecond timestamps as
 * 12-hour text, then sizes the card from screenWidth and its position. Card width and margins
 * depend on itemCount and position, so a sole card, the first card, the last card and middle cards
 * each get their own spacing.
 */
package adapters

import android.app.Activity
import android.content.Context
import com.torritra.hdscomponents.util.HelperFunctionality
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.dpToPx
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.ResultsItem
import app.databinding.ContentListBinding as LayoutUpcommingSessionItemBinding
import app.util2.AppPrefs
import app.util2.formatHour as formatTime
import java.util.Locale

class SessionAgendaAdapter(
    val items: List<ResultsItem?>?,
    val activity: Activity,
    val context: Context,
    val screenWidth: Int
) : RecyclerView.Adapter<SessionAgendaAdapter.SessionViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SessionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutUpcommingSessionItemBinding.inflate(inflater)
        return SessionViewHolder(binding)
    }

    /**
     * Requires a non-null items list; a null list throws here and in onBindViewHolder.
     */
    override fun getItemCount(): Int = this.items!!.size

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        // Turns off recycling for this holder, so the views bound here are not reused for another
        // position.
        holder.setIsRecyclable(false)
        val item = items!![position]
        // The subtitle is shown only for a non-null, non-empty name; otherwise it is removed from
        // the layout with GONE.
        if (item?.name != null && item.name.isNotEmpty()) {
            holder.layoutUpcommingSessionItemBinding!!.subtitleView.visibility = View.VISIBLE
            holder.layoutUpcommingSessionItemBinding!!.subtitleView.text = item.name
        } else {
            holder.layoutUpcommingSessionItemBinding!!.subtitleView.visibility = View.GONE
        }

        // Location is shown only for on-site events that are hybrid or in-person
        val appPrefs = AppPrefs.getInstance(activity)
        // A null AppPrefs or a missing key counts as false, so the location stays hidden unless
        // the flags are stored. For example, IS_ON_SITE=true with IS_HYBRID=true shows it, while
        // IS_ON_SITE=false hides it whatever the other two flags are.
        val isHybrid = appPrefs?.getBoolean("IS_HYBRID", false) ?: false
        val isInPerson = appPrefs?.getBoolean("IS_IN_PERSON", false) ?: false
        val isOnSite = appPrefs?.getBoolean("IS_ON_SITE", false) ?: false
        val showLocation = isOnSite && (isHybrid || isInPerson)

        val location = item?.location
        val container = holder.layoutUpcommingSessionItemBinding?.listContainer

        // The location container needs both the event flags and a non-empty location; if either is
        // missing, the whole container is hidden.
        if (showLocation && !location.isNullOrEmpty()) {
            container?.visibility = View.VISIBLE
            holder.layoutUpcommingSessionItemBinding?.titleView?.text = item?.location
        } else {
            container?.visibility = View.GONE
        }

        // Only the start time is checked; a missing endTimeMilli leaves the end time blank.
        // Non-numeric start text fails in toLong.
        if (item?.startTimeMilli != null && item.startTimeMilli.isNotEmpty()) {
            // The start and end times fill the two arguments of SESSION_START_END_TIME. On each
            // formatted time, an exact-case uppercase AM is swapped for the AM resource text, and
            // an uppercase PM is written back in its uppercase form.
            holder.layoutUpcommingSessionItemBinding!!.footerView.text = activity.resources.getString(
                R.string.SESSION_START_END_TIME,
                item.startTimeMilli.toLong().formatTime(context, 12)
                    .replace(
                        activity.resources.getString(R.string.AM).uppercase(Locale.ROOT),
                        activity.resources.getString(R.string.AM), false
                    ).replace(
                        activity.resources.getString(R.string.PM).uppercase(Locale.ROOT),
                        activity.resources.getString(R.string.PM).uppercase(Locale.ROOT), false
                    ),
                item.endTimeMilli?.toLongOrNull()?.formatTime(context, 12)
                    ?.replace(
                        activity.resources.getString(R.string.AM).uppercase(Locale.ROOT),
                        activity.resources.getString(R.string.AM), false
                    )?.replace(
                        activity.resources.getString(R.string.PM).uppercase(Locale.ROOT),
                        activity.resources.getString(R.string.PM).uppercase(Locale.ROOT), false
                    ).orEmpty()
            )
        }

        holder.layoutUpcommingSessionItemBinding!!.rootLayout.background = HelperFunctionality.getCornerDrawable(
            ContextCompat.getColor(
                context, R.color.white
            ), context.resources.getDimension(R.dimen._10sdp), 2, ContextCompat.getColor(
                context, R.color.color_e0e0e0
            ), 0
        )


        // A new SpeakerListAdapter is built on every bind from this item's speakers, with a
        // TeamMemberSelectListener that ignores all events. A null speaker list leaves rlSpeakers
        // as it is.
        var speakerList = item?.speakers
        if (speakerList != null) {
            holder.layoutUpcommingSessionItemBinding!!.rlSpeakers.visibility = View.VISIBLE
            holder.layoutUpcommingSessionItemBinding!!.rlSpeakers.adapter = SpeakerListAdapter(
                activity,
                context,
                emptyList(),
                emptyList(),
                SessionAgendaAdapter::class.java.simpleName,
                speakerList,
                TeamMemberSelectListener(),
                "",
                0,
                AgendaItemItem()
            )
        }

        // The themed card background is built from the theme's main background colour and its
        // primary font colour.
        holder.layoutUpcommingSessionItemBinding?.rootLayout?.background = HelperFunctionality.getCornerDrawable(
            HDSThemeColorHelper.getMainBackgroundColor(context),
            context.resources.getDimension(R.dimen._10sdp), 2,
            HDSThemeColorHelper.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR),
                50
            ), 0
        )

        // This cast requires rootLayout to sit in a RelativeLayout; any other parent type throws
        // ClassCastException.
        val layoutParams =
            holder.layoutUpcommingSessionItemBinding!!.rootLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin =
            context.resources.dpToPx(12)
        layoutParams.bottomMargin =
            context.resources.dpToPx(12)

        // With one item, the card is screenWidth minus 58dp and has 12dp on each side. At density
        // 3 and 1080px, that is 1080 − 174 = 906px.
        if (itemCount == 1) {
            layoutParams.width =
                screenWidth - context.resources.dpToPx(58)
            layoutParams.marginStart =
                context.resources.dpToPx(12)
            layoutParams.marginEnd =
                context.resources.dpToPx(12)
        } else {
            // With several items, each card is screenWidth minus 95dp (1080 − 285 = 795px at
            // density 3). The first card gets 12dp/6dp margins, the last gets 6dp/12dp, and middle
            // cards get 6dp/6dp. This keeps 12dp between neighbouring cards and 12dp at the outer
            // edges.
            layoutParams.width =
                screenWidth - context.resources.dpToPx(95)
            if (position == 0) {
                layoutParams.marginStart =
                    context.resources.dpToPx(12)
                layoutParams.marginEnd =
                    context.resources.dpToPx(6)
            } else if (itemCount - 1 == position) {
                layoutParams.marginStart =
                    context.resources.dpToPx(6)
                layoutParams.marginEnd =
                    context.resources.dpToPx(12)
            } else {
                layoutParams.marginStart =
                    context.resources.dpToPx(6)
                layoutParams.marginEnd =
                    context.resources.dpToPx(6)
            }
        }

        holder.itemView.setOnClickListener {

        }
    }


    /**
     * Holds the binding inflated in onCreateViewHolder; every view that onBindViewHolder changes
     * is reached through it.
     */
    inner class SessionViewHolder(binding: LayoutUpcommingSessionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var layoutUpcommingSessionItemBinding: LayoutUpcommingSessionItemBinding? = binding
    }
}
