/*
 * Binds a list of events into rows. Each row shows either an organiser logo loaded through Glide
 * or, when there is no logo, two characters of the formatted start time, with the event name as
 * its caption. The row whose id equals selectedEventId gets a themed background. Callers fill the
 * public items list and set selectedEventId, and the adapter does not notify itself, so callers
 * must call the RecyclerView notify methods afterwards. Tapping a row hands its item to
 * onItemClick.
 */
package app.events.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.event_list.EventListItem
import app.util2.AppHelper
import app.util2.DateTimeUtils
import app.databinding.HeadingCaptionBinding as ItemLoggedInEventBinding
class LoggedInEventAdapter(
    var context: Context,
    var selectedEventId: Int,
    @JvmField val onItemClick: (EventListItem) -> Unit
) : RecyclerView.Adapter<LoggedInEventAdapter.LoggedInEventHolder>() {
    @JvmField
    val items =
        ArrayList<EventListItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LoggedInEventHolder, position: Int) {
        holder.binding.apply {
            // The background is set in both branches because holders are recycled: without
            // clearing it to null, a reused row would keep the highlight from an earlier
            // selection.
            if (items[position].id == selectedEventId) {
                rootConstraint.background = AppHelper.getDrawable(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    ),
                    16f,
                    1,
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    ),
                    0
                )
            } else {
                rootConstraint.background = null
            }
            // Each branch sets the visibility of both thumbnail and heading, so a recycled row
            // never shows both.
            if (items[position].logoImage != null) {
                thumbnail.visibility = View.VISIBLE
                thumbnail.setBackgroundColor(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )
                heading.visibility = View.GONE
                // For organiserId 7 and logoImage "a.png" this gives cdnUrl + "logo/7/300/a.png".
                val url =
                    "${Store.cdnUrl}logo/${items[position].organiserId}/300/${items[position].logoImage}"
                val imageContext = thumbnail.context
                if (imageContext != null) {
                    Glide.with(imageContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(thumbnail)
                }
            } else {
                thumbnail.visibility = View.GONE
                heading.visibility = View.VISIBLE
                // A null start time is formatted as 0, and substring keeps only the first two
                // characters of the result.
                heading.text =
                    DateTimeUtils.formatOrdinalDateTime(context, items[position].startTimeMilli ?: 0)
                        .substring(0, 2)
            }

            caption.text = items[position].name
            // The lambda captures position at bind time, and the item is looked up from items only
            // when the row is tapped.
            rootConstraint.setOnClickListener {
                onItemClick(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoggedInEventHolder {
        return LoggedInEventHolder(
            ItemLoggedInEventBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class LoggedInEventHolder(val binding: ItemLoggedInEventBinding) :
        RecyclerView.ViewHolder(binding.root)

}
