/*
 * Draws one button per filter, styled by whether selectedCounts holds a positive count for that
 * filter's name, and sends taps through ClickDispatcher with the filter and its position. Two
 * names get special handling. TIME_SLOTS keeps the unselected style even when active and shows the
 * chosen slot as its label. PAST_SESSION never shows a count and gets an eye icon instead of the
 * arrow. updateTimeSlotLabel writes a slot into the TIME_SLOTS filter's meta and redraws every
 * row.
 */
package session.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThemeButtonBinding
import app.ui.click.ClickDispatcher
import app.ui.click.FilterViewHolder
import com.torritra.geckocon24.R
import com.torritra.session.model.response.FilterType
import androidx.core.content.ContextCompat

class FilterAdapter(activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; callers who replace or edit it must notify the adapter themselves.
     */
    var filters: ArrayList<FilterType> = arrayListOf()
    var context: Context = activity
    /**
     * Passed into each FilterViewHolder when it is created, so set it before rows exist; later
     * assignments miss existing holders.
     */
    var listener: OnSlotSelectedListener? = null


    override fun getItemCount(): Int {
        return filters.size
    }

    override fun getItemViewType(position: Int): Int {
        // One view type per position keeps holders from being reused across rows.
        return position
    }

    var selectedFilters = arrayListOf<Any>()
    /**
     * Keyed by FilterType.name. A filter counts as active only when its entry exists and is above
     * zero, so a stored 0 draws the same as no entry.
     */
    var selectedCounts: MutableMap<String, Int> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ThemeButtonBinding>(
            LayoutInflater.from(context),
            R.layout.layout_filter_default_item, parent, false
        )
        return FilterViewHolder(binding, listener, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterViewHolder) {

            when {
                (selectedCounts.containsKey(filters[position].name) && (selectedCounts[filters[position].name]
                    ?: 0) > 0) -> {
                    // An active TIME_SLOTS keeps style 1 and the accent colour of an inactive
                    // filter, so only its label changes. Every other active filter switches to
                    // style 0 with the tertiary font colour.
                    if (filters[position].name == "TIME_SLOTS") {
                        holder.binding.btnFilterSelected.setButtonBgAndBorder(
                            1, null, null
                        )
                        holder.binding.btnFilterSelected.setFontAndTextOpacityColor(holder.context.getString(R.string.ACCENT_COLOR))
                        holder.binding.btnFilterSelected.setDrawableTintColor(holder.context.getString(R.string.ACCENT_COLOR))
                    } else {
                        holder.binding.btnFilterSelected.setButtonBgAndBorder(
                            0, null, null
                        )

                        holder.binding.btnFilterSelected.setFontAndTextOpacityColor(holder.context.getString(R.string.TERTIARY_FONT_COLOR))
                        holder.binding.btnFilterSelected.setDrawableTintColor(holder.context.getString(R.string.TERTIARY_FONT_COLOR))
                    }

                    // These two show alternative_label, falling back to label. All others append
                    // the count, so label "Track" with count 3 reads "Track (3)".
                    if (filters[position].name == "PAST_SESSION" || filters[position].name == "TIME_SLOTS") {
                        holder.binding.btnFilterSelected.text =
                            filters[position].meta?.alternative_label
                                ?: filters[position].meta?.label
                    } else
                        holder.binding.btnFilterSelected.text =
                            StringBuilder().append(filters[position].meta?.label).append(" (")
                                .append(selectedCounts[filters[position].name]).append(')')
                                .toString()
                }

                else -> {
                    // Inactive filters also prefer alternative_label, so a slot written by
                    // updateTimeSlotLabel shows even when TIME_SLOTS has no count.
                    holder.binding.btnFilterSelected.setButtonBgAndBorder(
                        1, null, null
                    )
                    holder.binding.btnFilterSelected.setFontAndTextOpacityColor(holder.context.getString(R.string.ACCENT_COLOR))
                    holder.binding.btnFilterSelected.setDrawableTintColor(holder.context.getString(R.string.ACCENT_COLOR))

                    holder.binding.btnFilterSelected.text =
                        filters[position].meta?.alternative_label
                            ?: filters[position].meta?.label
                }
            }

            if (filters[position].name == "PAST_SESSION") {
                holder.binding.btnFilterSelected.setIconOnStartOrEnd(
                    null,
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_eye)
                )
            } else {
                holder.binding.btnFilterSelected.setIconOnStartOrEnd(
                    null,
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_down_arrow)
                )
            }

            // The filter and position are captured at bind time; after a change to filters, the
            // row must be rebound before taps use the new values.
            holder.binding.btnFilterSelected.setOnClickListener(
                ClickDispatcher(
                    holder,
                    filters[position],
                    position,
                    0
                )
            )
        }
    }

    fun updateTimeSlotLabel(selectedSlot: String) {
        println("Session filter selected item $selectedSlot")


        // find returns the first TIME_SLOTS entry. If there is none, or its meta is null, the
        // assignment is skipped but every row is still redrawn.
        val timeSlotFilter = filters.find { it.name == "TIME_SLOTS" }
        // Changes the shared FilterType in place, so the label persists for later binds and for
        // any other holder of this object.
        timeSlotFilter?.meta?.alternative_label = selectedSlot

        notifyDataSetChanged()
    }


    interface OnSlotSelectedListener {
        fun onSlotSelected(selectedSlot: String)
    }


}
