/*
 * Binds each contest in contestList into a join row showing its name, a cover banner loaded by
 * GlideHelper from a CDN path built with EventConfig.eventId, an entry-count label and a status
 * area. onBindViewHolder uses isWinnerDeclared and the current clock to pick one of three states:
 * winner declared, ended with the winner still pending, or running or upcoming with a countdown in
 * bodyLayout. The countdown digits come from DateTimeUtils.splitDuration and are written in every
 * state. contestList is public and mutable, and getItemCount and onBindViewHolder both read it, so
 * fill it before notifying the adapter.
 */
package contest.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import config.EventConfig
import app.databinding.ProfileInfoBinding as ContestJoinRowItemBinding
import app.events.ActionClickListener
import app.util2.DateTimeUtils
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.ContestListItem
import com.torritra.utils.GlideHelper
import java.io.File

/**
 * The context supplies every string, dimension and theme colour that binding looks up.
 */
class ContestJoinAdapter(activity: FragmentActivity, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The rows shown, in order: position n binds contestList[n], and an empty list shows no rows.
     */
    var contestList: ArrayList<ContestListItem> = arrayListOf()

    override fun getItemCount(): Int {
        return contestList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only ever builds this inner ViewHolder, so the cast holds for every
        // position.
        val holder = holder as ViewHolder
        // A non-recyclable holder is kept out of RecyclerView's recycled pool and is not handed to
        // another position. The caption and icon, which only the pending-winner branch sets, are
        // never reset here.
        holder.setIsRecyclable(false)

        val item = contestList[position]
        holder.binding.descriptionText.text = item.contestName

        val image = holder.binding.coverImage
        // The URL is cdnUrl + "contest/" + eventId + File.separator + banner. On Android the
        // separator is "/", so banner "b.jpg" for event 9 gives cdnUrl + "contest/9/b.jpg". The
        // placeholder shows until the 400x400 request completes.
        GlideHelper.loadImage(
            image,
            image.context,
            Store.cdnUrl + "contest/" + EventConfig.eventId + File.separator + item.banner,
            GlideHelper.getRequestOptions(placeholder = R.drawable.ic_bg_contest_placeholder, width = 400, height = 400),
        )

        // A null feedCount counts as 0. The three tests cover every Int: zero or a negative count
        // shows the plural string with "0", exactly 1 uses the singular string, and 7 formats
        // CONTEST_ENTRIES_OTHER with "7".
        if((item.feedCount ?: 0) <= 0)
            holder.binding.labelText.text = context.resources.getString(R.string.CONTEST_ENTRIES_OTHER, "0")
        else if ((item.feedCount ?: 0) == 1)
            holder.binding.labelText.text = context.resources.getString(R.string.CONTEST_ENTRIES_ONE, (item.feedCount ?: 0).toString(),)
        else if((item.feedCount ?: 0) > 1)
            holder.binding.labelText.text = context.resources.getString(R.string.CONTEST_ENTRIES_OTHER,(item.feedCount ?: 0).toString())


        // endMili must be non-null, or !! throws NullPointerException, even for winner-declared
        // rows. A contest that ended 5000 ms ago gives duration -5000. countdownTarget starts at
        // the end time and moves to startMili only in the upcoming case below.
        val duration: Long = item.endMili!! - System.currentTimeMillis()
        var countdownTarget: Long = item.endMili!!

        // A declared winner overrides the clock: the row shows the ended title and the bordered
        // info panel and hides the countdown body, whatever endMili holds.
        if (item.isWinnerDeclared == 1) {
            holder.binding.titleText.text = context.getString(R.string.CONTEST_ENDED)
            val primaryColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_COLOR))
            val strokeColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80))
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            holder.binding.infoLayout.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(primaryColor)
                cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                setStroke(strokeWidth, strokeColor)
            }
            holder.binding.bodyLayout.visibility = View.GONE
            holder.binding.infoLayout.visibility = View.VISIBLE
        } else if (item.isWinnerDeclared == 0 && duration < 0L){
            holder.binding.titleText.text = context.getString(R.string.CONTEST_ENDED)
            val primaryColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_COLOR))
            val strokeColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80))
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            holder.binding.infoLayout.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(primaryColor)
                cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                setStroke(strokeWidth, strokeColor)
            }
            holder.binding.captionText.text = context.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
            holder.binding.captionText.visibility = View.VISIBLE
            holder.binding.iconImage.visibility = View.VISIBLE
            holder.binding.iconImage.setImageResource(R.drawable.ic_clock)
            holder.binding.bodyLayout.visibility = View.GONE
            holder.binding.infoLayout.visibility = View.VISIBLE
        }  else {
            // startMili must be non-null here. Only the title switches between "starts in" and
            // "ends in". The countdown below measures to startMili before the start, else to endMili.
            if (item.startMili!! > System.currentTimeMillis()) {
                holder.binding.titleText.text = context.getString(R.string.CONTEST_STARTS_IN)
                countdownTarget = item.startMili!!
            } else {
                holder.binding.titleText.text = context.getString(R.string.ENDS_IN)
            }
            holder.binding.bodyLayout.visibility = View.VISIBLE
            holder.binding.infoLayout.visibility = View.GONE
        }

        // This runs in every state, including ended ones, and counts down to the start time for
        // upcoming contests and to the end time otherwise.
        // An empty result leaves the fields unchanged. Otherwise the first three entries are read
        // as Ints.
        val list = DateTimeUtils.splitDuration(context, countdownTarget - System.currentTimeMillis())
        if (list.isNotEmpty()) {
            holder.binding.primaryText.text = list[0].toString()
            holder.binding.secondaryText.text = list[1].toString()
            holder.binding.tertiaryText.text = list[2].toString()
        }

        // Each bind installs a new listener on the header, built with the code 12, this row's item
        // and this adapter.
        holder.binding.headerLayout.setOnClickListener(ActionClickListener(12, item, this))
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
     * viewType is not consulted because there is one row layout.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContestJoinRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Being inner, the holder keeps a reference to the adapter. It exposes the binding so
     * onBindViewHolder can reach the views directly.
     */
    inner class ViewHolder(val binding: ContestJoinRowItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/** The join row's views (contest_join_row_item, bound by ContestItemBinding) under this adapter's names. */
private val ContestJoinRowItemBinding.headerLayout get() = block100Details_avatar
private val ContestJoinRowItemBinding.coverImage get() = block0Cover_image
private val ContestJoinRowItemBinding.descriptionText get() = block100Details_subtitle
private val ContestJoinRowItemBinding.titleText get() = block100Details_small
private val ContestJoinRowItemBinding.infoLayout get() = block100Details_info
private val ContestJoinRowItemBinding.captionText get() = vPosttext
private val ContestJoinRowItemBinding.iconImage get() = block0Cover_logo
private val ContestJoinRowItemBinding.bodyLayout get() = block100Details_iconRow
private val ContestJoinRowItemBinding.primaryText get() = vJobTitle
private val ContestJoinRowItemBinding.secondaryText get() = vLocation
private val ContestJoinRowItemBinding.tertiaryText get() = vPosition
private val ContestJoinRowItemBinding.labelText get() = vOrganized
