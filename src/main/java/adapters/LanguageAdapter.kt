/*
 * Shows languages by their native names, with a search over both the name and the native name.
 * languageList is the shown list and is swapped out when filter results are published.
 * onCountChanged then receives the new row count before the view refreshes. Selected rows get the
 * accent colour and an image, other rows get the primary font colour. getSelectedLanguage reads
 * selection only from the shown rows.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickListener
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Language
import app.databinding.ImageTextBinding3
import androidx.databinding.DataBindingUtil
class LanguageAdapter(private val languages:ArrayList<Language>, activity: Activity, private val context:Context, private val onCountChanged: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),Filterable{


    /**
     * Starts as the same list object as languages; an empty query restores that object.
     */
    var languageList = languages


    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun getFilter(): Filter {
        return LanguageFilter()
    }

    inner class LanguageFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val filtered = if (charString.isEmpty()) {
                languages
            } else {
                val filteredList = ArrayList<Language>()
                for (row in languages) {
                    // A match on either field counts, so "deu" finds a row whose nativeName is
                    // "Deutsch" even if its name is "German".
                    if (row.name?.lowercase()?.contains(charString.lowercase()) == true || row.nativeName?.lowercase()?.contains(charString.lowercase()) == true) {
                        filteredList.add(row)
                    }
                }
                filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            languageList = results?.values as ArrayList<Language>
            // The count is reported before notifyDataSetChanged, so the caller sees the new size
            // first.
            onCountChanged(languageList.size)
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as LanguageViewHolder).binding?.bodyText?.text = languageList[position].nativeName

            if (languageList[position].isSelected == true) {
                holder.binding?.image?.visibility = View.VISIBLE
                holder.binding?.bodyText?.setTextColor(HDSThemeColorHelper.getThemeColor(context,context.getString(
                    R.string.ACCENT_COLOR)))
            } else {
                holder.binding?.image?.visibility = View.GONE
                holder.binding?.bodyText?.setTextColor(HDSThemeColorHelper.getThemeColor(context,context.getString(R.string.PRIMARY_FONT_COLOR)))
            }

            // The click handler is given the holder, this adapter, the bound position and the
            // value 4.
            holder.binding?.container?.setOnClickListener(ClickListener(holder,this,position,4))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language_layout, parent, false)
        )
    }

    /**
     * Searches only the filtered rows, so it returns null when nothing is selected or when the
     * selected language is filtered out.
     */
    fun getSelectedLanguage(): Language? {
        return languageList.firstOrNull { it.isSelected == true }
    }

    class LanguageViewHolder(binding: ImageTextBinding3): RecyclerView.ViewHolder(binding.root) {
        var binding: ImageTextBinding3? = binding
    }

}
