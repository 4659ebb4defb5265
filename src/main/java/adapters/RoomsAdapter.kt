/*
 * Shows each RoomsItem as a tappable room card: its name, an action button and logo frame whose
 * visibility depends on the item's fields, a rounded background tinted from the item's dominant
 * color, two images loaded with Glide from CDN paths, a start-time caption and margins. screenName
 * is compared with class simple names to choose the layout branch and the margin scheme. Binding
 * requires a non-null context, and a tap requires activity to be a FragmentActivity because it
 * opens JoinRoomSheet through its fragment manager.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.roomresponse.RoomsItem
import config.EventConfig
import databinding.ExhibitorCardBinding
import app.databinding.ExhibitorCardBinding2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ui.JoinRoomSheet
import com.torritra.hdscomponents.util.HelperFunctionality
import ui.RoomsFragment
import app.util2.AppHelper
import app.util2.DateTimeUtils
import app.belvavia.DorteRexProfileSheet

class RoomsAdapter(
    var roomList: ArrayList<RoomsItem>, val activity: Activity?, private val context: Context?,
    val screenName: String?
) :
    RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {

    /**
     * Holds the card's binding so onBindViewHolder and the click listener reach the row's views
     * directly.
     */
    inner class RoomViewHolder(val binding: ExhibitorCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps only the most recently inflated binding; each holder is given its own binding, and
     * binding always goes through holder.binding.
     */
    private var roomBinding: ExhibitorCardBinding? = null

    /**
     * The count tracks roomList as it is at that moment; it can be reassigned since it is a var.
     */
    override fun getItemCount(): Int = roomList.size

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {

        val binding = holder.binding

        val roomItem = roomList[position]

        binding.bodyText.text = roomItem.name

        // The comparison is case-sensitive, so only the exact string "YES" shows the button; "yes"
        // or any other value hides it.
        if (roomItem.isCoded.equals("YES", ignoreCase = false)) {
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
        }

        // INVISIBLE rather than GONE keeps the logo frame's space, so cards with and without a
        // logo keep the same layout.
        if (!roomItem.exhibitorLogo.isNullOrEmpty()) {
            binding.cardView.visibility = View.VISIBLE
        } else {
            binding.cardView.visibility = View.INVISIBLE
        }

        // Dominant color handling
        var color = HDSThemeColorHelper.getThemeColor(context!!, context.getString(R.string.PRIMARY_COLOR))

        // The length check admits only strings at least as long as "#RRGGBB"; a string of that
        // length that Color.parseColor cannot read throws IllegalArgumentException. Shorter or
        // missing values keep the theme primary color.
        if (!roomItem.dominantColor.isNullOrEmpty() && roomItem.dominantColor.length >= 7) {
            val color1 = Color.parseColor(roomItem.dominantColor)

            val alpha = Color.alpha(color1)
            val red = Color.red(color1)
            val green = Color.green(color1)
            val blue = Color.blue(color1)

            // Both string comparisons are constant, so scaledAlpha is always alpha * 175 / 255 and
            // the RECEPTION factor never applies. For alpha 255 that gives 175.
            var scaledAlpha = alpha * 175
            if ("ROOM" == "ROOM") {
                scaledAlpha /= 255
            }

            color = Color.argb(if ("ROOM" == "RECEPTION") scaledAlpha * 215 else scaledAlpha, red, green, blue)
        }

        var exhibitorLogoUrl = ""
        var audienceLogoUrl = ""

        // On the profile sheet the card takes this branch; any other screenName goes to the else
        // branch below.
        if (screenName == DorteRexProfileSheet::class.java.simpleName) {

            if (roomItem.name!!.isNotEmpty()) {
                AppHelper.getInitials(roomItem.name)
            }

            // Builds cdnUrl + "exhibitor/" + eventId + "/300/" + file. For an eventId of 42 and a
            // logo "a.png" that gives cdnUrl + "exhibitor/42/300/a.png". An empty or missing logo
            // leaves an empty string.
            exhibitorLogoUrl = if (roomItem.exhibitorLogo.isNullOrEmpty())
                ""
            else
                Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/" + 300 +
                        "/" + roomItem.exhibitorLogo

            // The banner uses the breakout_room_poster folder at size 120, for example cdnUrl +
            // "banner/breakout_room_poster/42/120/b.jpg".
            audienceLogoUrl = if (!roomItem.banner.isNullOrEmpty())
                Store.cdnUrl + "banner/breakout_room_poster/" + EventConfig.eventId + "/" + 120 +
                        "/" + roomItem.banner
            else ""

            if (exhibitorLogoUrl.isNotEmpty()) {
                binding.iconImage.let { imageView ->
                    imageView.context?.let {
                        Glide.with(it)
                            .load(exhibitorLogoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }
            } else {
                // Loading the transparent color clears any image the recycled view still shows
                // from a previous room.
                binding.iconImage.let { imageView ->
                    imageView.context?.let {
                        Glide.with(it)
                            .load(R.color.color_transparent)
                            .into(imageView)
                    }
                }
            }

            if (audienceLogoUrl.isNotEmpty()) {
                binding.avatarImage.let { imageView ->
                    imageView.context?.let {
                        Glide.with(it)
                            .load(audienceLogoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }
            } else {
                binding.avatarImage.let { imageView ->
                    imageView.context?.let {
                        Glide.with(it)
                            .load(R.color.color_transparent)
                            .into(imageView)
                    }
                }
            }

            // Card background
            binding.contentLayout.background = HelperFunctionality.getCornerDrawable(
                color,
                context.resources.getDimension(R.dimen._12sdp),
                1,
                HDSThemeColorHelper.getThemeColor(context,
                    context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                0
            )

        } else {
            // Builds the same two URLs, image loads and background as the profile-sheet branch, so
            // cards on other screens get the same content.
            exhibitorLogoUrl = if (roomItem.exhibitorLogo.isNullOrEmpty())
                ""
            else
                Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/" + 300 +
                        "/" + roomItem.exhibitorLogo

            audienceLogoUrl = if (!roomItem.banner.isNullOrEmpty())
                Store.cdnUrl + "banner/breakout_room_poster/" + EventConfig.eventId + "/" + 120 +
                        "/" + roomItem.banner
            else ""

            if (exhibitorLogoUrl.isNotEmpty()) {
                binding.iconImage.let { imageView ->
                    imageView.context?.let {
                        Glide.with(it)
                            .load(exhibitorLogoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }
            } else {
                binding.iconImage.let { imageView ->
                    imageView.context?.let {
                        Glide.with(it)
                            .load(R.color.color_transparent)
                            .into(imageView)
                    }
                }
            }

            if (audienceLogoUrl.isNotEmpty()) {
                binding.avatarImage.let { imageView ->
                    imageView.context?.let {
                        Glide.with(it)
                            .load(audienceLogoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }
            } else {
                binding.avatarImage.let { imageView ->
                    imageView.context?.let {
                        Glide.with(it)
                            .load(R.color.color_transparent)
                            .into(imageView)
                    }
                }
            }

            // Card background
            binding.contentLayout.background = HelperFunctionality.getCornerDrawable(
                color,
                context.resources.getDimension(R.dimen._12sdp),
                1,
                HDSThemeColorHelper.getThemeColor(context,
                    context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                0
            )
        }

        // Start time
        if (roomItem.roomStartMilli != null && roomItem.roomStartMilli.trim().toString().isNotEmpty()) {

            // The emptiness check trims, but toLong parses the untrimmed string, so surrounding
            // spaces or non-digit text throw NumberFormatException.
            val startDateMillis = roomItem.roomStartMilli.toLong()
            val startTimeString = DateTimeUtils.formatOrdinalDateTime(context, startDateMillis)
            val currentTimeMillis = System.currentTimeMillis()

            // A start time equal to the current time still counts as upcoming; only a strictly
            // past start reads as STARTED_AT.
            val fullString = if (currentTimeMillis > startDateMillis) {
                context.resources.getString(R.string.STARTED_AT) + " " + startTimeString
            } else {
                context.resources.getString(R.string.STARTS_AT) + " " + startTimeString
            }

            binding.captionText.text = fullString

            // MULTIPLE rooms keep the caption text but hide it; INVISIBLE keeps its height so
            // those cards line up with the others.
            if (roomItem.roomType != null && roomItem.roomType.equals("MULTIPLE", ignoreCase = true)) {
                binding.captionText.visibility = View.INVISIBLE
            } else {
                binding.captionText.visibility = View.VISIBLE
            }

        } else {
            // When no start time is set, the caption is hidden and keeps whatever text it had.
            binding.captionText.visibility = View.INVISIBLE
        }

        // Margins
        val layoutParams = binding.cardRoot.layoutParams as FrameLayout.LayoutParams

        // The cast requires cardRoot's parent in the row layout to be a FrameLayout; any other
        // parent throws ClassCastException.
        if (screenName == RoomsFragment::class.java.simpleName) {

            // On RoomsFragment, position 0 gets start 10dp and end 0; odd positions get start 6dp
            // and end 0; other even positions get 10dp on both sides. For example, position 3 gets
            // a 6dp start and position 4 gets 10dp on each side.
            if (position == 0) {
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()
            } else if (position % 2 != 0) {
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()
            } else {
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
            }

            // Every RoomsFragment card gets a 16dp top gap and no bottom margin, so the vertical
            // spacing between rows comes from the top margins alone.
            layoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            layoutParams.bottomMargin = 0

        } else {
            // Other screens set only marginStart: 12dp for the first card and 0 for the rest. End,
            // top and bottom margins stay as the layout defines them.
            if (position == 0) {
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
            } else {
                layoutParams.marginStart = 0
            }
        }

        holder.binding.cardRoot.setOnClickListener {

            // The room's detail opens as its join sheet. bindingAdapterPosition is read at click
            // time so the sheet shows the row's current item, not the one captured at bind.
            val room = roomList[holder.bindingAdapterPosition]
            // An id of null is passed as an empty string. The cast throws if activity is null or
            // is not a FragmentActivity.
            JoinRoomSheet.newInstance(room, room.id ?: "", "")
                .show((activity as FragmentActivity).supportFragmentManager, JoinRoomSheet.TAG)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Inflating with a null parent means the root view gets no layout params from its parent,
        // so RecyclerView assigns its default ones when it adds the row.
        roomBinding = DataBindingUtil.inflate(inflater, R.layout.layout_reception_rooms_row, null, false)

        return RoomViewHolder(roomBinding!!)
    }
}
