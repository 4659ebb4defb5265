/*
 * Shows a filterable list of survey options and passes the tapped option to onOptionClick.
 * allOptions keeps the full list while filteredOptions holds what is displayed. getFilter builds a
 * Filter whose results replace filteredOptions, switch emptyView and redraw the whole list. Each
 * row shows the option text and a check image for selected options.
 */
package adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.DividerItemBinding as PhoneCodeTextViewBinding
import com.torritra.models.survey.Option
import java.util.Locale

class SearchableOptionAdapter(
    optionsList : ArrayList<Option>,
    fragment: FragmentActivity? = null,
    context: Context,
    private var emptyView: RelativeLayout? = null,
    private val onOptionClick:  (Option) -> Unit,

    ) : RecyclerView.Adapter<ViewHolder>(), Filterable {
    val allOptions: ArrayList<Option> = optionsList
    private var filteredOptions = ArrayList<Option>()

    init {
        // Starts as the same list object as allOptions, so every option is shown until a filter
        // result arrives.
        this.filteredOptions = optionsList
    }

    override fun getItemCount(): Int {
        return filteredOptions.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs performFiltering on a worker thread, and filteredOptions is assigned
             * only in publishResults.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                // An empty query returns allOptions itself; otherwise it keeps a case-insensitive
                // substring match on the option text, so "ban" keeps "Banana". Options with a null
                // value never match.
                val filtered = if (query.isEmpty()) {
                    allOptions
                } else {
                    ArrayList(allOptions.filter { option ->
                        option.value?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true
                    })
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results?.values != null) {
                    // emptyView must be non-null here; it is shown when nothing matches and hidden
                    // otherwise.
                    val filteredList = results.values as ArrayList<Option>
                    filteredOptions = filteredList
                    if (filteredOptions.size <= 0) {
                        emptyView!!.visibility = View.VISIBLE
                    } else {
                        emptyView!!.visibility = View.GONE
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PhoneCodeTextViewBinding.inflate(LayoutInflater.from(parent.context))
        return OptionTextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder as OptionTextViewHolder) {
            binding.bodyText.text = filteredOptions[position].value

            // INVISIBLE rather than GONE keeps the divider's space in the row.
            binding.dividerLine.visibility = View.INVISIBLE

            if (filteredOptions[position].isSelected) binding.themeImage.visibility = View.VISIBLE
            else binding.themeImage.visibility = View.GONE

            // position is captured at bind time, so the click reports the option from the filtered
            // list as it was when this row was bound.
            binding.relativeLayout.setOnClickListener {
                onOptionClick(filteredOptions[position])
            }
        }
    }

    inner class OptionTextViewHolder(var binding: PhoneCodeTextViewBinding) : ViewHolder(binding.root)
}
