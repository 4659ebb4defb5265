/*
 * Binds a fixed list of rooms to card views, one RoomsItem per row. Each bind derives a
 * translucent card color from the room's hex dominant color. It loads an exhibitor logo and a
 * banner poster from the CDN with Glide, or a white placeholder when they are missing. It sets the
 * live caption and a start time caption and attaches a DispatchClickListener. Item layout
 * parameters depend on the source string: SearchActivity rows wrap their height, and all other
 * rows fill the parent.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding2
import app.util2.DateTimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.roomresponse.RoomsItem
import config.EventConfig
import helpers.ColorHelpers
import com.torritra.hdscomponents.util.HelperFunctionality

class RoomsAdapter2(
    activity: FragmentActivity,
    val context: Context,
    val source: String?,
    val rooms: List<RoomsItem>
) : RecyclerView.Adapter<RoomsAdapter2.RoomViewHolder>() {
    val activity: Activity = activity

    inner class RoomViewHolder : RecyclerView.ViewHolder {
        var binding: CardBinding2

        constructor(binding: CardBinding2) : super(binding.root) {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val item = rooms[position]

        holder.binding.cardBody.text = item.name

        // Default card color, kept when the room has no usable dominant color.
        var finalColor = androidx.activity.p_2.a(
            context,
            R.string.MAIN_BACKGROUND_COLOR,
            "context.getString(R.string.MAIN_BACKGROUND_COLOR)",
            HDSThemeColorHelper,
            context
        )

        // A value shorter than seven characters keeps the default, so "#1A2B3C" is the shortest
        // accepted form; a longer value that Color.parseColor cannot read throws
        // IllegalArgumentException.
        if (item.dominantColor.isNotEmpty() && item.dominantColor.length >= 7) {
            val colorInt = Color.parseColor(item.dominantColor) // Parse HEX into an integer
            val alpha = Color.alpha(colorInt) // Extract original alpha
            val red = Color.red(colorInt) // Extract red
            val green = Color.green(colorInt) // Extract green
            val blue = Color.blue(colorInt) // Extract blue
            // Both literal comparisons are constant, so the division by 255 always runs and
            // the multiplication by 215 never does. For a fully opaque color the alpha becomes 255
            // * 175 / 255, which is 175.
            var finalAlpha = alpha * 175
            if ("ROOM" == "ROOM") {
                finalAlpha /= 255
            }
            // Integer division truncates, so an alpha of 128 (hex 80) ends at 128 * 175 / 255 =
            // 87. The red, green and blue channels pass through unchanged.
            finalColor = Color.argb(
                if ("ROOM" == "RECEPTION") finalAlpha * 215 else finalAlpha,
                red,
                green,
                blue
            )
        }

        if (!item.exhibitorLogo.isNullOrEmpty()) {
            // The logo URL joins the CDN base, the exhibitor path, the event id, the size segment
            // 300 and the file name.
            val imageUrl =
                Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/" + "300" + "/" + item.exhibitorLogo
            val imageContext = holder.binding.cardImage.context
            if (imageContext != null) {
                Glide.with(imageContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.cardImage)
            }
            // The second card is visible only when the room has a logo.
            holder.binding.secondCardView.visibility = View.VISIBLE
        } else {
            val imageContext = holder.binding.cardImage.context
            if (imageContext != null) {
                // Loading a white color resource replaces any image a recycled holder still shows.
                Glide.with(imageContext).load(R.color.white).into(holder.binding.cardImage)
            }
            holder.binding.secondCardView.visibility = View.GONE
        }

        if (!item.banner.isNullOrEmpty()) {
            // The banner uses the breakout room poster path and the size segment 120, built the
            // same way as the logo URL.
            val imageUrl =
                Store.cdnUrl + "banner/breakout_room_poster/" + EventConfig.eventId + "/" + "120" + "/" + item.banner
            val imageContext = holder.binding.shapeImage.context
            if (imageContext != null) {
                Glide.with(imageContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.shapeImage)
            }
        } else {
            val imageContext = holder.binding.shapeImage.context
            if (imageContext != null) {
                Glide.with(imageContext).load(R.color.white).into(holder.binding.shapeImage)
            }
        }

        // The caption text is always OPEN; only its color and visibility depend on the live flag.
        holder.binding.firstCardCaption.text =
            context.resources.getString(R.string.OPEN)

        // The match is case sensitive, so only the exact value YES shows the live caption. The
        // caption is hidden for any other value.
        if (item.isLive.equals("YES", ignoreCase = false)) {
            holder.binding.firstCardCaption.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            holder.binding.firstCardCaption.visibility = View.VISIBLE

        } else {
            holder.binding.firstCardCaption.visibility = View.GONE
        }

        // The card background combines the derived fill color, a 12sdp corner radius and this
        // resolved stroke color.
        val strokeColor = ColorHelpers.resolveFromResources(
            context,
            R.string.STATE_STROKE_80,
            "context.resources.getStr\u2026R.string.STATE_STROKE_80)",
            HDSThemeColorHelper,
            context
        )
        holder.binding.cardContainer.background = HelperFunctionality.getCornerDrawable(
            finalColor, context.resources.getDimension(R.dimen._12sdp),
            1,
            strokeColor, 0
        )
        val errorColor = ColorHelpers.resolveFromResources(
            context,
            R.string.SEMANTIC_ERROR_RED,
            "context.resources.getStr\u2026tring.SEMANTIC_ERROR_RED)",
            HDSThemeColorHelper,
            context
        )
        // The live caption gets a red pill whose fill and stroke use the same resolved error
        // color.
        holder.binding.firstCardCaption.background = HelperFunctionality.getCornerDrawable(
            errorColor,
            context.resources.getDimension(R.dimen._6sdp),
            0,
            errorColor, 0
        )

        holder.binding.firstCardLayout.background = HelperFunctionality.getCornerDrawable(
            ContextCompat.getColor(context, R.color.white),
            context.resources.getDimension(R.dimen._10sdp),
            1,
            ContextCompat.getColor(context, R.color.color_e0e0e0),
            0
        )

        // roomStartMilli holds epoch milliseconds as a string, because it is compared with
        // System.currentTimeMillis; a non-numeric value makes toLong throw NumberFormatException.
        val startTimeStamp = item.roomStartMilli
        if (startTimeStamp != null && startTimeStamp.trim().isNotEmpty()) {
            val milliseconds = startTimeStamp.toLong()
            val formattedStartTime =
                DateTimeUtils.formatOrdinalDateTime(context, milliseconds)
            // A start in the past reads STARTED_AT, otherwise STARTS_AT; a start exactly at the
            // current millisecond counts as not started.
            if (System.currentTimeMillis() > milliseconds) {
                val startedAt =
                    context.resources.getString(R.string.STARTED_AT) + " " + formattedStartTime
                holder.binding.secondCardCaption.text = startedAt
            } else {
                val startsAt =
                    context.resources.getString(R.string.STARTS_AT) + " " + formattedStartTime
                holder.binding.secondCardCaption.text = startsAt
            }

            // Rooms of type MULTIPLE, in any letter case, hide the time caption. INVISIBLE keeps
            // its space in the layout, as in the missing-time branch below.
            if (item.roomType != null && item.roomType.equals("MULTIPLE", ignoreCase = true)) {
                holder.binding.secondCardCaption.visibility = View.INVISIBLE
            } else {
                holder.binding.secondCardCaption.visibility = View.VISIBLE
            }
        } else {
            holder.binding.secondCardCaption.visibility = View.INVISIBLE
        }
        // The dispatcher gets mode 2 together with the binding, the room and this adapter.
        holder.binding.firstCardView.setOnClickListener(
            DispatchClickListener(2, holder.binding, item, this)
        )
        // This cast only holds while cardRelativeLayout is the row root that RecyclerView itself
        // placed; otherwise it throws ClassCastException.
        val layoutParams =
            holder.binding.cardRelativeLayout.layoutParams as RecyclerView.LayoutParams

        if (source == "SearchActivity") {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Margins are given in dp and converted to pixels: at a density of 2.0, 15dp becomes 30
        // pixels and 10dp becomes 20.
        layoutParams.marginEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            context.resources.displayMetrics
        ).toInt()
        layoutParams.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            context.resources.displayMetrics
        ).toInt()
        layoutParams.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        ).toInt()
        // Reassigning the params makes the view request a new layout with the changed size and
        // margins.
        holder.binding.cardRelativeLayout.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        // The parent's context is used, and the view is not attached because RecyclerView attaches
        // it.
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardBinding2.inflate(inflater, parent, false)
        return RoomViewHolder(binding)
    }
}
