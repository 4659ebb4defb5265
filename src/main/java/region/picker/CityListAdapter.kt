/*
 * Shows a searchable list of cities and passes taps back to the location picker sheet. cityList
 * holds every city, and filteredCities holds what the rows show. The Filter rebuilds
 * filteredCities from cityList by name, shows or hides emptyView, and refreshes. Row positions
 * index filteredCities, so the sheet always gets the filtered list together with a position inside
 * it.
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
import com.torritra.models.onboarding.CitiesItem

class CityListAdapter(
    val cityList: ArrayList<CitiesItem>,
    fragment: FragmentActivity,
    context: Context,
    var emptyView: RelativeLayout,
    val bottomSheet: LocationPickerSheet
) : RecyclerView.Adapter<CityListAdapter.CityViewHolder>(), Filterable {
    /**
     * Starts as the same list object as cityList, so the rows show every city until a filter runs.
     * An empty query puts that same object back.
     */
    var filteredCities: ArrayList<CitiesItem> = cityList

    /**
     * Passes the displayed list, not cityList, so position must index what is currently shown.
     */
    fun notifyCitySelected(position: Int) = bottomSheet.selectCity(filteredCities, position)

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val constraintString = constraint.toString()
                // Matching is a case-insensitive substring test on name, so query 'par' keeps both
                // 'Paris' and 'Sparta'. Cities with a null name never match a non-empty query.
                val filtered = if (constraintString.isEmpty()) cityList
                else ArrayList<CitiesItem>().let { arrayList ->
                    cityList.forEach { citiesItem ->
                        if (citiesItem.name?.lowercase()
                                ?.contains(constraintString.lowercase()) == true
                        )
                            arrayList.add(citiesItem)
                    }
                    arrayList
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Swaps the shown list before notifyDataSetChanged, so getItemCount and binding
                // read the new results.
                filteredCities = results?.values as ArrayList<CitiesItem>
                if (filteredCities.size > 0) {
                    emptyView.visibility = View.GONE
                } else {
                    emptyView.visibility = View.VISIBLE
                }
                notifyDataSetChanged()
            }

        }
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.binding.countryName.text = filteredCities[position].name
        // The marker image follows each item's isSelected flag, so rows show whatever selection
        // state the items carry.
        if (filteredCities[position].isSelected) {
            holder.binding.flagImage.visibility = View.VISIBLE
        } else {
            holder.binding.flagImage.visibility = View.GONE
        }

        // Selection is handed to the sheet, and this adapter never sets isSelected itself. The
        // marker changes only when the items are updated and the list is refreshed.
        holder.binding.itemLayout.setOnClickListener {
            bottomSheet.selectCity(filteredCities, position)
        }
    }

    override fun getItemCount(): Int = filteredCities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(CountryItemBinding.inflate(LayoutInflater.from(parent.context)))

    inner class CityViewHolder(val binding: CountryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
