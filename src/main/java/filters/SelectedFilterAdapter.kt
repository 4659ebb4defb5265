/*
 * Shows one tab row for each `FilterType` in `items`. The row whose name equals `selectedFilter`
 * gets accent colours and a visible indicator, while the others get primary colours and a hidden
 * indicator. A positive count in `selectedCounts` adds "(n)" to the row's label. Each row's click
 * goes to a `ClickHandler` built from that row's data. The adapter never notifies itself, so
 * callers must trigger a redraw after changing `items`, `selectedFilter` or `selectedCounts`.
 */
package filters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding
import app.toggle.CallbackViewHolder
import app.toggle.ClickHandler
import com.torritra.geckocon24.R
import com.torritra.session.model.response.FilterType
import java.util.Locale

class SelectedFilterAdapter(d: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FilterSelectionListener {
        fun onFilterSelected(selected: String)
    }

    var listener: FilterSelectionListener? = null
    var context: Context = d
    var selectedCounts: Map<String, Int> = HashMap()
    var selectedFilter: String? = null
    var items: ArrayList<FilterType> = ArrayList()

    /**
     * This builds a new list on every read, with null names becoming empty strings.
     */
    val itemNames: ArrayList<String>
        get() = ArrayList<String>(items.size).apply {
            for (filterType in items) {
                add(filterType.name.orEmpty())
            }
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row uses the same layout, so the view type is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(context)
        val headerBinding = DataBindingUtil.inflate<HeaderBinding>(
            from,
            R.layout.layout_filter_section_item_selected,
            parent,
            false,
            null
        )
        return CallbackViewHolder(
            headerBinding,
            listener,
            context
        )
    }

    // Lower-cases the selected filter and title-cases its first character
    fun capitalize(): String? {
        // A null `selectedFilter` returns null.
        val str = selectedFilter ?: return null
        val lowerCase = str.lowercase(Locale.getDefault())
        // An empty string skips the capitalising and is returned as is.
        if (lowerCase.isNotEmpty()) {
            val sb = StringBuilder()
            val charAt = lowerCase[0]
            // Example: "MUSIC" lower-cases to "music"; 'm' upper-cases to the single character
            // "M", both upper-case strings are equal, and `titlecase` gives "Music".
            val valueOf = if (Character.isLowerCase(charAt)) {
                val upperCase = charAt.toString().uppercase(Locale.ROOT)
                // When the upper-case form is several characters, for example 'ß' to "SS", the
                // first is kept and the rest lower-cased, giving "Ss"; one specific character
                // instead keeps its full upper-case form.
                if (upperCase.length > 1) {
                    if (charAt != '\u0149') {
                        val valueOf2 = upperCase[0]
                        val substring = upperCase.substring(1)
                        val lowerCase2 = substring.lowercase(Locale.ROOT)
                        "$valueOf2$lowerCase2"
                    } else {
                        upperCase
                    }
                } else {
                    val upperCase2 = charAt.toString().uppercase(Locale.ROOT)
                    if (upperCase == upperCase2) {
                        charAt.titlecase()
                    } else {
                        upperCase
                    }
                }
            } else {
                // A first character that is not lower case, such as a digit, is left unchanged.
                charAt.toString()
            }
            sb.append(valueOf)
            sb.append(lowerCase.substring(1))
            return sb.toString()
        }
        return lowerCase
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        i: Int
    ) {
        if (viewHolder is CallbackViewHolder) {
            // The item is looked up by the holder's adapter position, while the bind parameter `i`
            // is only passed on to the click handler.
            val bindingAdapterPosition = viewHolder.getBindingAdapterPosition()
            val filterType = items.get(bindingAdapterPosition)
            // Names are compared directly, so a null `selectedFilter` would match an item whose
            // name is null.
            if (selectedFilter == filterType.name) {
                viewHolder.binding.filterSectionSelected.setBackgroundColorAndStrokeColor(
                    viewHolder.context.getString(R.string.ACCENT_COLOR_PRESSED_10),
                    viewHolder.context.getString(R.string.ACCENT_COLOR_PRESSED_10),
                    0f
                )
                viewHolder.binding.tabTitle.setFontColor(
                    viewHolder.context.getString(R.string.ACCENT_COLOR)
                )
                viewHolder.binding.view.visibility = View.VISIBLE
            } else {
                viewHolder.binding.filterSectionSelected.setBackgroundColorAndStrokeColor(
                    viewHolder.context.getString(R.string.PRIMARY_COLOR),
                    viewHolder.context.getString(R.string.PRIMARY_COLOR),
                    0f
                )
                viewHolder.binding.tabTitle.setFontColor(
                    viewHolder.context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                )
                viewHolder.binding.view.visibility = View.INVISIBLE
            }
            // Example: a count of 3 gives "Label (3)"; a zero, null or missing count shows the
            // plain label.
            if (selectedCounts.containsKey(filterType.name)) {
                val num = selectedCounts.get(filterType.name)
                val numCopy = num ?: 0
                if (numCopy > 0) {
                    viewHolder.binding.tabTitle.setText(
                        filterType.meta?.label + " (" + selectedCounts.get(filterType.name) + ")"
                    )
                } else {
                    viewHolder.binding.tabTitle.setText(
                        filterType.meta?.label
                    )
                }
            } else {
                viewHolder.binding.tabTitle.setText(
                    filterType.meta?.label
                )
            }
            // `selectedFilter` is passed by value at bind time, so the handler sees a later change
            // only after this row is bound again.
            viewHolder.binding.filterSectionSelected
                .setOnClickListener(
                    ClickHandler(
                        filterType,
                        selectedFilter,
                        viewHolder,
                        i, 0
                    )
                )
        }
    }
}
