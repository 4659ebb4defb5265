/*
 * Presents a searchable list of country-state items for the location picker sheet, matching the
 * query against countryName only. countryList keeps all items, and filteredCountryStates is what
 * the rows show. The Filter replaces the shown list, shows emptyView when nothing matches, and
 * refreshes. A tap passes the shown list and the tapped position to selectCountryState, leaving
 * selection state to the sheet.
 */
package region.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import app.ui.LocationPickerSheet
import com.torritra.models.onboarding.CountryStateItem

class CountryStateListAdapter(
    val countryList: ArrayList<CountryStateItem>,
    fragment: FragmentActivity,
    context: Context,
    var emptyView: RelativeLayout,
    val bottomSheet: LocationPickerSheet
) : RecyclerView.Adapter<CountryStateListAdapter.CountryStateViewHolder>(), Filterable {
    /**
     * Refers to the same list object as countryList until the first filter, so an unfiltered
     * adapter shows every item in its given order.
     */
    var filteredCountryStates: ArrayList<CountryStateItem> = countryList

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val constraintString = constraint.toString()
                // An empty query returns countryList itself rather than a copy. Otherwise, items
                // are kept in order when countryName contains the query, ignoring case, so 'land'
                // keeps both 'Finland' and 'Iceland'. Items with a null countryName are dropped
                // for a non-empty query.
                val filtered = if (constraintString.isEmpty()) countryList
                else ArrayList<CountryStateItem>().let { arrayList ->
                    countryList.forEach { country ->
                        if (country.countryName?.lowercase()
                                ?.contains(constraintString.lowercase()) == true
                        )
                            arrayList.add(country)
                    }
                    arrayList
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredCountryStates = results?.values as ArrayList<CountryStateItem>
                // Any match hides emptyView. Zero matches show it, while the list itself shows no
                // rows.
                if (filteredCountryStates.size > 0) {
                    emptyView.visibility = View.GONE
                } else {
                    emptyView.visibility = View.VISIBLE
                }
                notifyDataSetChanged()
            }

        }
    }

    override fun onBindViewHolder(holder: CountryStateViewHolder, position: Int) {
        holder.binding.countryName.text = filteredCountryStates[position].countryName
        // The marker appears only for items whose isSelected is true.
        if (filteredCountryStates[position].isSelected) {
            holder.binding.flagImage.visibility = View.VISIBLE
        } else {
            holder.binding.flagImage.visibility = View.GONE
        }

        holder.binding.itemLayout.setOnClickListener {
            bottomSheet.selectCountryState(filteredCountryStates, position)
        }
    }

    override fun getItemCount(): Int = filteredCountryStates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryStateViewHolder =
        CountryStateViewHolder(CountryItemBinding.inflate(LayoutInflater.from(parent.context)))

    inner class CountryStateViewHolder(val binding: CountryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
