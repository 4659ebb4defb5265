/*
 * Shows gender options with a search filter and highlights selected rows. genderList is the list
 * on screen; it starts as the same object as optionsList and is replaced when filter results are
 * published. Row clicks go through ClickDispatcher case 11, which is given this adapter and the
 * holder. The adapter exposes the rows, the running selection count and the callbacks as
 * properties for it. emptyView appears whenever a search matches nothing.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Gender
import app.databinding.DividerItemBinding

class GenderAdapter(private val optionsList:ArrayList<Gender>, fragment: FragmentActivity, private val context:Context, private var emptyView: RelativeLayout, val isMultiSelect: Boolean, private var selectedIndex: Int, private val isCompact: Boolean, private val onItemClick: (Int) -> Unit, val onTextChanged: (String) -> Unit, private val onGenderSelected: (Gender, String?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable{

    class GenderViewHolder(var binding: DividerItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Always filtered from optionsList, never from itself, so clearing the search brings back
     * every option.
     */
    var genderList:ArrayList<Gender> = optionsList

    // The row click's names (ClickDispatcher case 11): the rows shown, the running selection count,
    // its callback, and the single-choice change callback (given the previously selected option id).
    val genders get() = genderList
    /**
     * Reads and writes the constructor's selectedIndex, so changes made through this property
     * persist across binds.
     */
    var selectedCount get() = selectedIndex; set(value) { selectedIndex = value }
    val onSelectedCountChanged get() = onItemClick
    /**
     * Mirrors isCompact.
     */
    val useChangeListener get() = isCompact
    val changeListener get() = this
    fun onGenderChanged(gender: Gender, previousId: String?) = onGenderSelected(gender, previousId)

    override fun getItemCount(): Int {
        return genderList.size
    }

    override fun getFilter(): Filter {
        return GenderFilter()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as GenderViewHolder).binding.bodyText.text = genderList[position].name

        // A null isSelected is treated as unselected.
        if(genderList[position].isSelected == true){
            holder.binding.themeImage.visibility = View.VISIBLE
            holder.binding.bodyText.setTextColor(HDSThemeColorHelper.getAccentColorWithAlpha(context,0))
        }else{
            holder.binding.bodyText.setTextColor(HDSThemeColorHelper.getPrimaryFontColor(context))
            holder.binding.themeImage.visibility = View.GONE
        }

        // A new dispatcher is attached on every bind, so it always holds the holder currently
        // showing the row.
        holder.binding.relativeLayout.setOnClickListener(ClickDispatcher(11, this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GenderViewHolder(DividerItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    inner class GenderFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            // The result is kept local here; genderList changes only in publishResults, on the
            // main thread, right before the view is notified.
            val result = if (charString.isEmpty()){

                // An empty query returns optionsList itself, not a copy.
                optionsList
            }else{
                val filteredList = ArrayList<Gender>()
                for (row in optionsList) {
                    // The match is a case-insensitive substring test, so "fe" matches "Female".
                    // Rows with a null name never match.
                    if (row.name?.lowercase()?.contains(charString.lowercase()) == true
                    ) {
                        filteredList.add(row)
                    }
                }
                filteredList
            }

            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {

            // Results with null values leave the shown list and emptyView unchanged.
            if (filterResults?.values != null) {
                genderList = filterResults.values as ArrayList<Gender>

                if(genderList.size <= 0){
                    emptyView.visibility = View.VISIBLE
                }else {
                    emptyView.visibility = View.GONE
                }

                notifyDataSetChanged()
            }
        }
    }
}
