/*
 * Shows a searchable list of countries, each row reading dial code then name, and keeps track of
 * selection inside the adapter. countryList holds every country, and filteredCountries holds what
 * is shown. The Filter replaces filteredCountries and refreshes. A tap marks the tapped country
 * and clears the mark on every country in the full list whose code differs, then redraws, so the
 * check moves to the tapped row.
 */
package region.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import com.torritra.models.onboarding.Country

class CountryListAdapter(
    fragment: FragmentActivity,
    context: Context,
    val countryList: ArrayList<Country>
) : RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>(),
    Filterable {
    var filteredCountries: ArrayList<Country> = countryList

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val constraintString = constraint.toString()
                // A country matches when the query is a case-insensitive substring of its code or
                // its name. For example, 'ar' keeps code 'AR' and name 'Qatar' alike. An empty
                // query returns countryList itself.
                val filtered = if (constraintString.isEmpty()) countryList
                else ArrayList<Country>().let { arrayList ->
                    countryList.forEach { country ->
                        if (country.code?.lowercase()
                                ?.contains(constraintString.lowercase()) == true ||
                            country.name?.lowercase()
                                ?.contains(constraintString.lowercase()) == true
                        )
                            arrayList.add(country)
                    }
                    arrayList
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // No empty view is toggled here, unlike the city and state adapters, so an empty
                // result simply yields zero rows.
                filteredCountries = results?.values as ArrayList<Country>
                notifyDataSetChanged()
            }

        }
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // For dialCode '+33' and name 'France', the row reads '+33 France'.
        holder.binding.countryName.text =
            "${filteredCountries[position].dialCode} ${filteredCountries[position].name}"
        if (filteredCountries[position].isSelected) {
            holder.binding.flagImage.visibility = View.VISIBLE
        } else {
            holder.binding.flagImage.visibility = View.GONE
        }

        holder.binding.itemLayout.setOnClickListener {
            filteredCountries[position].isSelected = true
            // Clears across countryList, not only the filtered list, so a country hidden by the
            // current query also loses its mark. Countries that share the tapped code stay marked.
            countryList.onEach {
                if (it.code != filteredCountries[position].code) {
                    it.isSelected = false
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = filteredCountries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(CountryItemBinding.inflate(LayoutInflater.from(parent.context)))

    inner class CountryViewHolder(val binding: CountryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
