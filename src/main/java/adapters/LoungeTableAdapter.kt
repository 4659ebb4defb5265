/*
 * Binds each lounge table to a list row. It loads a logo chosen by table type, sets a
 * seat-availability caption with matching colours, fills in the title and name, nests a
 * participant-avatar list and attaches a click router. As a side effect of binding, when the
 * logged-in user's id matches exactly one of a table's channel users, it writes lounge-membership
 * values into shared preferences. The rounded backgrounds are new GradientDrawables built on each
 * bind from theme colour keys.
 */
package adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionListBinding2
import app.ui.adapter2.ClickRouter
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.theme.views.CustomThemeLinearLayout
import config.EventConfig

/**
 * Adapter for displaying lounge tables.
 */
class LoungeTableAdapter(
    activity: FragmentActivity,
    private val context: Context,
    val cameFrom: String,
    private val loungeList: ArrayList<LoungeTablesItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept only so it can be handed to each nested ParticipantImageAdapter.
     */
    val activity = activity
    /**
     * Holds whichever binding was inflated last and is overwritten on every onCreateViewHolder
     * call. onBindViewHolder uses the holder's own binding instead.
     */
    lateinit var binding: SessionListBinding2

    override fun getItemCount(): Int = loungeList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoungeTableViewHolder
        val item = loungeList[position]
        val binding = viewHolder.binding

        val sampleImage = item.loungeImage

        if (!sampleImage.isNullOrEmpty()) {
            var imageURL: String = ""

            // The URL is cdnUrl, then a folder ("exhibitor/" or "logo/"), the event id, "/300/"
            // and the image name. Any other table type leaves the URL empty and falls into the
            // white placeholder branch.
            if (item.tableType == "EXHIBITOR") {
                imageURL = Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/" + "300" + "/" + item.loungeImage
            } else if (item.tableType == "ATTENDEE") {
                imageURL = Store.cdnUrl + "logo/" + EventConfig.eventId + "/" + "300" + "/" + item.loungeImage
            }

            if (imageURL.isNotEmpty()) {
                binding.imageView.let { imageView ->
                    binding.imageView.context.let { context ->
                        Glide.with(context).load(imageURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }
                binding.frameLayout.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the image slot's space in the row. Loading a white colour
                // replaces a logo left over from a recycled row.
                binding.frameLayout.visibility = View.INVISIBLE
                binding.imageView.let {
                    binding.imageView.context?.let { context ->
                        Glide.with(context).load(R.color.white).into(it)
                    }
                }
            }
        } else {
            binding.frameLayout.visibility = View.INVISIBLE
            binding.imageView.let {
                binding.imageView.context?.let { context ->
                    Glide.with(context).load(R.color.white).into(it)
                }
            }
        }

        // A null channelUsers list is not treated as empty here, because a null size never equals
        // 0, so such rows show bottomLayout. topLayout is hidden in both cases.
        if (item.channelUsers?.size == 0) {
            binding.topLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.topLayout.visibility = View.GONE
        }

        //headcount
        if (item.channelUsers?.size == 0) {
            // An unparseable or missing capacity counts as 0. With no users, both sides of the
            // caption show full capacity, for example "8/8".
            val maxCount = AppHelper.formatInt(AppHelper.instance, item.capacity?.toIntOrNull() ?: 0)
            binding.captionView.text = "$maxCount/$maxCount ${context.resources.getString(R.string.SPOTS_AVAILABLE)}"
            binding.captionView.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            applyRoundedBackground(context.getString(R.string.STATE_HOVER_90), binding.linearLayout)
            // Each availability state gives contentLayout the same primary fill, 16sdp corners and
            // 1sdp border; only the stroke colour changes (hover, green or red).
            binding.contentLayout?.background = (GradientDrawable().apply {
                val colorHelper = HDSThemeColorHelper.instance
                val primaryColor = colorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                val strokeColor = colorHelper.getColorByKey(context, context.getString(R.string.STATE_STROKE_80))
                setColor(primaryColor)
                cornerRadius = context.resources.getDimension(R.dimen._16sdp)
                setStroke(context.resources.getDimension(R.dimen._1sdp).toInt(), strokeColor)
            })
        } else if ((item.channelUsers?.size ?: 0) < (item.capacity?.toIntOrNull() ?: 0)) {
            //not full
            val maxCount = AppHelper.formatInt(AppHelper.instance, item.capacity?.toIntOrNull() ?: 0)
            // For example, capacity "8" with 3 channel users gives 5 vacant seats and the caption
            // "5/8". A null user list also lands here when capacity is above 0.
            val vacantSeats = ((item.capacity?.toIntOrNull() ?: 0) - (item.channelUsers?.size ?: 0))
            binding.captionView.text = "${AppHelper.formatInt(AppHelper.instance, vacantSeats)}/$maxCount ${context.resources.getString(R.string.SPOTS_AVAILABLE)}"
            binding.captionView.setFontColor(context.getString(R.string.SEMANTIC_POSITIVE_GREEN))
            applyRoundedBackground(context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5), binding.linearLayout)
            binding.contentLayout?.background = (GradientDrawable().apply {
                val colorHelper = HDSThemeColorHelper.instance
                val primaryColor = colorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                val strokeColor = colorHelper.getColorByKey(context, context.getString(R.string.SEMANTIC_POSITIVE_GREEN))
                setColor(primaryColor)
                cornerRadius = context.resources.getDimension(R.dimen._16sdp)
                setStroke(context.resources.getDimension(R.dimen._1sdp).toInt(), strokeColor)
            })
        } else if ((item.channelUsers?.size ?: 0) == (item.capacity?.toIntOrNull() ?: 0)) {
            // This state is reached only when the user count exactly equals the parsed capacity.
            binding.captionView.text = context.resources.getString(R.string.NO_SPOTS_AVAILABLE)
            binding.captionView.setFontColor(context.getString(R.string.SEMANTIC_ERROR_RED))
            applyRoundedBackground(context.getString(R.string.SEMANTIC_ERROR_RED_5), binding.linearLayout)
            binding.contentLayout?.background = (GradientDrawable().apply {
                val colorHelper = HDSThemeColorHelper.instance
                val primaryColor = colorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                val strokeColor = colorHelper.getColorByKey(context, context.getString(R.string.SEMANTIC_ERROR_RED))
                setColor(primaryColor)
                cornerRadius = context.resources.getDimension(R.dimen._16sdp)
                setStroke(context.resources.getDimension(R.dimen._1sdp).toInt(), strokeColor)
            })
        }

        binding.titleView.text = item.topic
        binding.bodyView.text = item.tableName

        if (!item.channelUsers.isNullOrEmpty()){
            // Keeps users whose userId equals the stored "LoggedInUSerMongoId". A null id on
            // either side is compared as an empty string.
            var filteredList = item.channelUsers.filter { (it?.userId ?: "") == (AppPrefsProvider.getInstance(context)?.getString("LoggedInUSerMongoId", "") ?: "") }

            // Two or more matches are discarded, so the preferences below are written only when
            // there is exactly one match.
            if (filteredList.size>1){
                filteredList = arrayListOf()
            }

            val channelUser = filteredList.firstOrNull()
            if (channelUser != null){
                    // Marks the user as in a lounge rather than in a room, and records this
                    // table's id. Every bind of a matching row rewrites these values.
                    AppPrefsProvider.getInstance(context)?.putBoolean("isUserJoinedInRoom", false)
                    AppPrefsProvider.getInstance(context)?.putBoolean("isUserJoinedInLounge", true)
                    AppPrefsProvider.getInstance(context)?.putString("loungeId", item.id)
                    AppPrefsProvider.getInstance(context)?.putInt(item.sourceId, "loungeSourceId")
                // The channel ids are stored only when present, so empty values never overwrite
                // earlier ones.
                if (!channelUser.loungeChannelId.isNullOrEmpty()){
                    AppPrefsProvider.getInstance(context)?.putString("loungeChannelId", channelUser.loungeChannelId)
                }
                if (!channelUser.loungeChannelUserId.isNullOrEmpty()){
                    AppPrefsProvider.getInstance(context)?.putString("loungeChannelUserId", channelUser.loungeChannelUserId)
                }
            }

            // Passing this class's simple name makes the nested adapter cap its avatar count at
            // four.
            binding.recyclerView?.adapter = ParticipantImageAdapter(
                activity, context, LoungeTableAdapter::class.java.simpleName, item.channelUsers
            )
        }

        //click listener
        holder.itemView.setOnClickListener(ClickRouter(6, item, this, viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with no parent and without attaching; RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.lounge_list_item,
            null, false
        )
        return LoungeTableViewHolder(binding)
    }

    /**
     * Applies rounded background to [CustomThemeLinearLayout].
     */
    private fun applyRoundedBackground(colorKey: String, layout: CustomThemeLinearLayout) {
        // Fills the caption's container with the colour for the given theme key, using 6sdp
        // corners and a zero-width stroke, so no border is drawn.
        val drawable = GradientDrawable().apply {
            setColor(
                HDSThemeColorHelper.instance.getColorByKey(
                    context,
                    colorKey
                )
            )
            cornerRadius = context.resources.getDimension(R.dimen._6sdp)
            setStroke(0, 0)
        }
        layout.background = drawable
    }

    /**
     * [LoungeTableViewHolder] class to hold views.
     */
    class LoungeTableViewHolder(internal var binding: SessionListBinding2) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
