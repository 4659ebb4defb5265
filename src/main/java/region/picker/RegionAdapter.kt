/*
 * Shows regions in a RecyclerView, filters them by name and passes a tapped one to
 * LocationPickerSheet. allRegions is the full list, and filteredCountries is the list actually
 * bound. CountryFilter computes matches in performFiltering, and publishResults swaps them in,
 * toggles emptyView and rebinds all rows.
 */
package region.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import app.ui.LocationPickerSheet
import com.torritra.models.onboarding.RegionsItem
import java.util.ArrayList

class RegionAdapter(
    private val allRegions: ArrayList<RegionsItem>,
    fragmentManager: FragmentManager,
    context: Context,
    private var emptyView: RelativeLayout,
    val bottomSheet: LocationPickerSheet
) :
    RecyclerView.Adapter<RegionAdapter.CountryViewHolder>(),
    Filterable {
    /**
     * Starts as the same list object as allRegions, not a copy. The filter later replaces the
     * reference rather than editing it.
     */
    var filteredCountries: ArrayList<RegionsItem> = allRegions
    init {
        ArrayList<RegionsItem>()
    }

    val filteredRegions get() = filteredCountries

    /**
     * Rebinds every row without rerunning the filter, so a changed isSelected shows while the
     * shown list stays the same.
     */
    fun refresh() = notifyDataSetChanged()

    /** A region picked at [position] of the shown list: the sheet marks it and enables its done button. */
    fun onItemSelected(position: Int) = bottomSheet.selectCountry(filteredCountries[position])

    class CountryViewHolder(var binding: CountryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return filteredCountries.size
    }

    override fun getFilter(): Filter {
        return CountryFilter(this)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.binding.countryName.text =
            filteredCountries[position].name
        // isSelected is nullable, so only an explicit true shows the flag. The else branch matters
        // because a recycled view keeps its earlier visibility.
        if (filteredCountries[position].isSelected == true) {
            holder.binding.flagImage.visibility = View.VISIBLE
        }
        else{
            holder.binding.flagImage.visibility = View.GONE
        }
        holder.binding.itemLayout.setOnClickListener {
            (holder as CountryViewHolder)
            bottomSheet.selectCountry(filteredCountries[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {

        return CountryViewHolder(
            CountryItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    private class CountryFilter(private val adapter: RegionAdapter) :
        Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val queryString = constraint.toString()
            // An empty query yields allRegions itself, so clearing the search restores the full
            // list.
            val filtered = if(queryString.isEmpty())
            {
                // The shared list is kept local here; publishResults assigns it on the main
                // thread.
                adapter.allRegions

            } else {
                val filteredList = ArrayList<RegionsItem>()
                adapter.allRegions.forEach {
                    // Case-insensitive substring match on name, and a region with a null name
                    // never matches. For example, "ger" matches both "Germany" and "Nigeria".
                    if (it.name?.lowercase()?.contains(queryString.lowercase()) == true) {
                        filteredList += it
                    }
                }
                filteredList
            }
            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.filteredCountries = results?.values as ArrayList<RegionsItem>
            // Any match hides emptyView, and no match shows it.
            if (adapter.filteredCountries.size <= 0) {
                adapter.emptyView.visibility = View.VISIBLE
            }
            else{
                adapter.emptyView.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }

    }
}
