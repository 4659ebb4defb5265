package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Timezone
import app.databinding.DividerItemBinding as PhoneCodeTextViewBinding
import java.util.ArrayList
import java.util.Locale

/**
 * Adapter for managing and displaying timezones in a RecyclerView.
 * Supports filtering and allows single item selection.
 */
class TimezoneAdapter(
    val timeZoneList: ArrayList<Timezone>,
    activity: Activity,
    val context: Context,
    val onListSizeChanged: (Int) -> Unit,
    @JvmField
    val onItemSelected: (Timezone?) -> Unit
) : RecyclerView.Adapter<TimezoneAdapter.TimezoneViewHolder>(), Filterable {

    // The list used for display; replaced by the filter results
    @JvmField
    var filteredTimezones: ArrayList<Timezone> = timeZoneList

    /**
     * Returns total number of items after filtering
     */
    override fun getItemCount(): Int {
        filteredTimezones.size
        return filteredTimezones.size
    }

    /**
     * Creates a new ViewHolder when RecyclerView needs one
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimezoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PhoneCodeTextViewBinding.inflate(inflater)
        return TimezoneViewHolder(binding)

    }


    /**
     * Binds timezone data to each item
     */
    override fun onBindViewHolder(holder: TimezoneViewHolder, position: Int) {
        holder.phoneCodeTextViewBinding.bodyText.text = filteredTimezones[position].description
        holder.phoneCodeTextViewBinding.dividerLine.visibility = View.GONE
        holder.phoneCodeTextViewBinding.themeImage.setImageTint(context.getString(R.string.ACCENT_COLOR))
        holder.phoneCodeTextViewBinding.bodyText.setTextColor(
            HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
        )

        // Show tick icon if timezone is selected
        if (filteredTimezones[position].isSelected == true) {
            holder.phoneCodeTextViewBinding.themeImage.visibility = View.VISIBLE
        } else {
            holder.phoneCodeTextViewBinding.themeImage.visibility = View.GONE
        }


        // Handle click to select timezone
        holder.phoneCodeTextViewBinding.relativeLayout.setOnClickListener {
            // Deselect all timezones
            timeZoneList.forEach { it.isSelected = false }
            // Select the clicked item
            filteredTimezones[position].isSelected = true
            // Rebinds every row so the tick shows only on the clicked item. The position is the
            // one captured when this row was bound.
            notifyDataSetChanged()

            // Notify interested components that a timezone was selected
            onItemSelected(filteredTimezones[position])
        }
    }

    /**
     * ViewHolder class that holds the view for each timezone item
     */
    inner class TimezoneViewHolder(var phoneCodeTextViewBinding: PhoneCodeTextViewBinding) :
        RecyclerView.ViewHolder(phoneCodeTextViewBinding.root)

    /**
     * Returns the filtering logic used for searching timezones
     */
    override fun getFilter(): Filter = TimezoneFilter()

    /**
     * Filter implementation for searching timezones
     */

    inner class TimezoneFilter : Filter() {
        /**
         * Runs off the main thread and builds a separate list; filteredTimezones is replaced
         * only in publishResults.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" here, not an empty string, so it filters
            // rather than showing the full list.
            val query = constraint.toString()

            // If query is empty, show all timezones
            val filtered = if (query.isEmpty()) {
                // This is the same list instance as timeZoneList, so selection flags set here also
                // change the unfiltered source.
                timeZoneList   // show full list

            } else {
                // If query present, filter list by description
                timeZoneList.filter {
                    // Both sides are lowercased with Locale.ROOT so matching ignores case the same
                    // way on every device locale; items with a null description never match.
                    it.description?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true
                } as ArrayList<Timezone>

            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        // Updates RecyclerView with filtered results
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Casts the value that performFiltering stored, so this always receives an ArrayList
            // unless results is null, and a null here throws.
            filteredTimezones = results?.values as ArrayList<Timezone>
            // Reports the new count before redraw, so a caller can show an empty state when the
            // count is 0.
            onListSizeChanged(filteredTimezones.size)
            notifyDataSetChanged()
        }

    }


    /**
     * Finds the currently selected timezone
     */

    fun findSelectedTimezone(): Timezone? {
        // Returns only the first flagged item, so if several are flagged the earlier one wins.
        return if (filteredTimezones.isNotEmpty()) filteredTimezones.firstOrNull { it.isSelected == true }
        else null
    }

    // Auto-select timezone whose description contains given string
    fun applySearch(string: String?) {
        // A null or empty string leaves the current selection and callbacks untouched.
        if (string.isNullOrEmpty()) return

        var selectedItem: Timezone? = null

        // The match is case-sensitive and every item is cleared first. When several descriptions
        // match, the last one stays selected and is reported; with no match, null is reported.
        filteredTimezones.forEach {
            it.isSelected = false
            if (it.description?.contains(string, ignoreCase = false) == true) {
                it.isSelected = true
                selectedItem = it
            }
        }

        onItemSelected(selectedItem)
        notifyDataSetChanged()


    }

}
