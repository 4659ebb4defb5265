/*
 * Binds events into cards showing name, address, a start–end date range and a banner image from
 * the CDN, and passes the tapped item to onItemClick. items may be replaced or set to null. A null
 * list counts as zero rows, and every lookup in onBindViewHolder goes through safe calls.
 */
package app.events.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.event_list.EventListItem
import com.torritra.utils.GlideHelper
import app.util2.DateTimeUtils
import app.databinding.ButtonCardBinding as ItemOngoingEventBinding
class OngoingEventAdapter(
    var context: Context,
    private val onItemClick: (EventListItem) -> Unit
) :
    RecyclerView.Adapter<OngoingEventAdapter.OngoingEventHolder>() {

    var items: ArrayList<EventListItem>? = ArrayList()

    override fun getItemCount(): Int {
        return items?.size ?: 0

    }

    override fun onBindViewHolder(holder: OngoingEventHolder, position: Int) {

        holder.binding.captionText.text = items?.get(position)?.name
        holder.binding.subtitleText.text = items?.get(position)?.address
        // Start and end are each formatted with formatDateOrdinal, the end with true as the last
        // argument, and joined by " - ". A missing time becomes 0.
        holder.binding.titleText.text =
            "${
                DateTimeUtils.formatDateOrdinal(
                    items?.get(position)?.startTimeMilli ?: 0,
                    context,
                    false
                )
            } - ${
                DateTimeUtils.formatDateOrdinal(
                    items?.get(position)?.endTimeMilli ?: 0,
                    context,
                    true
                )
            }"
        val organiserId = items?.get(position)?.organiserId
        val bannerImage = items?.get(position)?.bannerImage

        // For organiserId 7 and bannerImage "b.jpg" this yields cdnUrl +
        // "banner/community_banner/7/1036/b.jpg".
        val url =
            "${Store.cdnUrl}banner/community_banner/$organiserId/1036/$bannerImage"

        // The same cover drawable is passed for both request options.
        GlideHelper.loadImageWithOptions(
            holder.binding.iconImage,
            holder.binding.iconImage.context,
            url,
            GlideHelper.buildRequestOptions(
                R.drawable.ic_event_list_cover,
                R.drawable.ic_event_list_cover
            )
        )
        holder.binding.rootLayout.setOnClickListener {
            // The item is read again at tap time, so if items is null by then the click does
            // nothing.
            items?.get(position)?.let { onItemClick(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngoingEventHolder {
        val holder = OngoingEventHolder(
            ItemOngoingEventBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
        return holder
    }

    inner class OngoingEventHolder(val binding: ItemOngoingEventBinding) :
        RecyclerView.ViewHolder(binding.root)
}
