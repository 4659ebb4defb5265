/*
 * Shows either a list of time slots or a searchable list of filter entries, switching on `mode`.
 * With `mode` set to "TIME_SLOTS", rows come from `timeSlots` and each row is drawn selected or
 * plain depending on whether it matches `selectedTimeRange`. Otherwise rows come from
 * `visibleItems`, drawn as avatar rows for "SPEAKER" or as checkbox rows for any other mode.
 * `listFilter` fills `visibleItems` from `allItems` and refreshes the list. `setTimeSlots`
 * switches the adapter into time-slot mode.
 */
package filters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCheckboxBinding
import app.databinding.CaptionBodyBinding
import app.databinding.CaptionBodyBinding2
import app.databinding.CheckableAvatarBinding
import app.toggle.ContextToggleListener
import app.toggle.ContextViewHolder
import app.toggle.ItemViewHolder
import app.toggle.ListingViewHolder
import app.toggle.MultiClickListener
import app.toggle.ThemedTextViewHolder
import app.toggle.TitledToggleListener
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.filter.models.FilterMeta
import com.torritra.geckocon24.R
import com.torritra.session.model.response.TimeRange
import com.torritra.utils.GlideHelper
import config.EventConfig

/**
 * The activity passed in becomes `context`, which is used for inflating rows and is handed to some
 * holders and listeners.
 */
class FilterAdapter(d1: FragmentActivity, z: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * `FilterListFilter` calls `onResultsChanged` after each filter pass, passing the new visible
     * count and the query.
     */
    interface FilterActionListener {
        fun onMemberToggled(position: Int, parentId: String, isChecked: Boolean)
        fun onTabPicked(key: String)
        fun onTimeSlotPicked(key: String, position: Int, item: TimeRange?)

        fun onResultsChanged(resultsCount: Int, query: String)
    }

    /**
     * `allItems` is the full source list, and `listFilter` only reads it; `visibleItems` is
     * cleared and refilled from it on each filter pass.
     */
    var allItems: ArrayList<FilterMeta> = ArrayList<FilterMeta>()
    var context: Context
    /**
     * `getFilter` returns this one instance every time, so every filter pass writes into this
     * adapter.
     */
    val listFilter: FilterListFilter = FilterListFilter(this)
    var listener: FilterActionListener? = null
    /**
     * "TIME_SLOTS" and "SPEAKER" pick special layouts; null or any other value gives plain
     * checkbox rows.
     */
    var mode: String? = null
    var pendingOffset: Int = 0
    var pendingPosition: Int = 0

    var selectedTimeRange: TimeRange? = TimeRange()
    var timeSlots: ArrayList<TimeRange?> = ArrayList<TimeRange?>()
    var title: String = ""
    var visibleItems: ArrayList<FilterMeta> = ArrayList<FilterMeta>()

    override fun getFilter(): Filter {
        return listFilter
    }

    override fun getItemCount(): Int {
        // The count must come from the same list that binding reads for the current mode, or
        // positions would go out of range.
        return if (mode == "TIME_SLOTS") timeSlots.size else visibleItems.size
    }

    init {
        context = d1
    }

    // 0: selected time slot, 1: other time slot, 2: speaker, 3: plain checkbox item
    override fun getItemViewType(i: Int): Int {
        // The first string is built from the selected range and the second from slot i; for
        // example, selected 10:00/11:00 and slot 10:00/11:00 both give "10:00 - 11:00", so the
        // type is 0. A null range or time is written as "null" in these strings.
        return if (mode == "TIME_SLOTS") {
            val start = selectedTimeRange?.startTime + " - " + selectedTimeRange?.endTime
            val end =
                timeSlots.get(i)?.startTime + " - " + timeSlots.get(i)?.endTime
            if ((start == end)) 0 else 1
        } else if (mode == "SPEAKER") 2 else 3
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (viewHolder is ListingViewHolder) {
            viewHolder.binding.checkBox.setText(visibleItems.get(position).name)
            // The old listener is removed first so that setting the checked state on a recycled
            // row does not fire the previous row's callback.
            viewHolder.binding.checkBox.setOnCheckedChangeListener(null)
            viewHolder.binding.checkBox.setChecked(visibleItems.get(position).isSelected == true)
            // The listener captures the position and `title` as they are at bind time.
            viewHolder.binding.checkBox.setOnCheckedChangeListener(
                TitledToggleListener(viewHolder, title, position)
            )
        } else if (viewHolder is ItemViewHolder) {
            val range = timeSlots.get(position)
            viewHolder.binding.timeText.setText("${range?.startTime} - ${range?.endTime}")
            val label = AppPrefs.getInstance(viewHolder.context)?.getLabel(
                "SCHEDULE_TAB_TITLE",
                viewHolder.context.getString(R.string.SESSIONS)
            )
            viewHolder.binding.sessionCountText.setText("${range?.total} $label")
            viewHolder.binding.slotLayout.setOnClickListener(
                MultiClickListener(viewHolder, title, position, range, 0)
            )
        } else if (viewHolder is ThemedTextViewHolder) {
            viewHolder.binding.nameText.setText(visibleItems.get(position).name)
            viewHolder.binding.checkBox.setOnCheckedChangeListener(null)
            viewHolder.binding.checkBox.setChecked(visibleItems.get(position).isSelected == true)
            // The avatar URL is the image base URL, then the speaker path, the event id, the size
            // segment 150 and the item's image name.
            viewHolder.imageUrl =
                "${Store.imageBaseUrl}speaker/${EventConfig.eventId}/150/${visibleItems.get(position).image}"
            viewHolder.displayName = visibleItems.get(position).name
            GlideHelper.loadAvatar(
                viewHolder.binding.avatarView.getImageView(),
                viewHolder.binding.avatarView.context,
                viewHolder.imageUrl,
                AppHelper.getInitials(viewHolder.displayName ?: "")
            )
            // This runs after `setChecked`, so the row's look follows the restored selection.
            viewHolder.updateSelectionState(context, viewHolder.binding.checkBox.isChecked)
            viewHolder.binding.checkBox.setOnCheckedChangeListener(
                ContextToggleListener(viewHolder, title, position, context)
            )
        } else if (viewHolder is ContextViewHolder) {
            val range = timeSlots.get(position)
            viewHolder.binding.timeText.setText("${range?.startTime} - ${range?.endTime}")
            val label = AppPrefs.getInstance(viewHolder.context)?.getLabel(
                "SCHEDULE_TAB_TITLE",
                viewHolder.context.getString(R.string.SESSIONS)
            )
            viewHolder.binding.sessionCountText.setText("${range?.total} $label")
            // Binding a selected slot row calls `onTabPicked` with `title` every time that row is
            // bound.
            viewHolder.listener?.onTabPicked(title)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        // View types 0 to 3 map to the selected slot, plain slot, avatar and checkbox holders;
        // only the two slot holders also receive `context`.
        if (i == 0) {
            return ContextViewHolder(
                DataBindingUtil.inflate<CaptionBodyBinding2>(
                    LayoutInflater.from(
                        context
                    ), R.layout.layout_filter_time_slot_item_selected, viewGroup, false
                ),
                context,
                listener
            )
        } else if (i == 1) {
            return ItemViewHolder(
                DataBindingUtil.inflate<CaptionBodyBinding>(
                    LayoutInflater.from(
                        context
                    ), R.layout.layout_filter_time_slot_default, viewGroup, false
                ),
                context,
                listener
            )
        } else if (i == 2) {
            return ThemedTextViewHolder(
                DataBindingUtil.inflate<CheckableAvatarBinding>(
                    LayoutInflater.from(
                        context
                    ), R.layout.layout_check_box_avatar_filter_item, viewGroup, false
                ), listener
            )
        } else {
            return ListingViewHolder(
                DataBindingUtil.inflate<AbstractCheckboxBinding>(
                    LayoutInflater.from(
                        context
                    ), R.layout.layout_filter_check_box_item, viewGroup, false
                ), listener
            )
        }
    }

    /**
     * This replaces the slot list, sets both `mode` and `title` to "TIME_SLOTS" and redraws
     * everything; `visibleItems` is left as it is.
     */
    fun setTimeSlots(list: List<TimeRange?>, timeRange: TimeRange?) {
        timeSlots.clear()
        timeSlots.addAll(list)
        mode = "TIME_SLOTS"
        title = "TIME_SLOTS"
        selectedTimeRange = timeRange
        notifyDataSetChanged()
    }
}
