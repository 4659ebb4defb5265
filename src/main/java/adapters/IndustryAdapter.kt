/*
 * Shows a searchable list of industry items in a RecyclerView, where tapping a row toggles that
 * item's selected flag. Rows are bound from filteredItems, which starts as the same list as
 * industryItems. IndustryFilter builds a case-insensitive subset, and publishResults swaps that
 * subset in, shows or hides emptyView and redraws. A tap flips isSelected on the item object
 * itself, restyles the row through applySelectionStyle and reports the name and new state to
 * selectionListener. Because filtered lists hold the same item objects, a selection made in one
 * filtered view still shows in the full list.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.util2.AppHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.IndustryItem
import com.torritra.theme.views.CustomThemeRelativeLayout
import app.databinding.RelativeBodyBinding
import java.util.Locale

/**
 * In the shown code, emptyView's visibility is changed only in publishResults, so it keeps
 * whatever state it had when passed in until the first filter pass completes.
 */
class IndustryAdapter(
    private var industryItems: ArrayList<IndustryItem?>,
    private val activity: Activity,
    private val context: Context,
    private var emptyView: RelativeLayout
) : RecyclerView.Adapter<IndustryAdapter.IndustryViewHolder>(), Filterable {

    var selectionListener: OnItemSelectedListener? = null
    var filtering = false
    /**
     * This starts as the same list object as industryItems, not a copy, so getItemCount and
     * binding read the full list until a filter has run.
     */
    var filteredItems: ArrayList<IndustryItem?> = industryItems

    inner class IndustryViewHolder(binding: RelativeBodyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: RelativeBodyBinding? = binding
    }

    interface OnItemSelectedListener {
        fun onItemSelected(name: String, isChecked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndustryViewHolder {
        val binding = RelativeBodyBinding.inflate(LayoutInflater.from(parent.context))
        return IndustryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IndustryViewHolder, position: Int) {
        // Both the text and the style come from the stored isSelected flag, so a recycled row
        // always shows its current item's state rather than the previous one's.
        holder.binding?.bodyText?.text = filteredItems[position]?.name
        applySelectionStyle(
            filteredItems[position]?.isSelected,
            holder.binding?.rootLayout,
            holder.binding?.bodyText
        )

        holder.binding?.rootLayout?.setOnClickListener {
            // Toggle the selection and report it to the listener
            val item = filteredItems[position]
            // A null isSelected counts as unselected, so the first tap sets it to true; if the
            // item itself is null, nothing is stored but the row is still styled as checked.
            val isChecked = item?.isSelected != true
            item?.isSelected = isChecked
            applySelectionStyle(isChecked, holder.binding?.rootLayout, holder.binding?.bodyText)
            // When the item is null, the listener receives an empty name.
            selectionListener?.onItemSelected(item?.name ?: "", isChecked)
        }
    }

    override fun getItemCount(): Int = filteredItems.size

    override fun getFilter(): Filter = IndustryFilter()

    inner class IndustryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterString = constraint.toString()
            // An empty constraint hands back industryItems itself, so clearing the search restores
            // every row.
            val filtered = if (filterString.isEmpty()) {
                industryItems
            } else {
                val locale = Locale.ROOT
                industryItems.filterTo(ArrayList()) {
                    // Both sides are lowercased with Locale.ROOT, so "tech" matches "FinTech"
                    // because "fintech" contains "tech"; null items and null names never match.
                    it?.name?.lowercase(locale)?.contains(filterString.lowercase(locale)) == true
                }
            }

            return FilterResults().apply {
                values = filtered
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // This replaces the backing list wholesale, so every position may now point to a
            // different item.
            filteredItems = results?.values as ArrayList<IndustryItem?>
            if (filteredItems.isEmpty()) {
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
            }
            // A full refresh is used because the list was replaced rather than edited item by
            // item.
            notifyDataSetChanged()
        }
    }

    /**
     * A null or false isSelected takes the unselected branch; both branches use the same _12sdp
     * and _1sdp dimensions and a rectangle shape, differing only in text colour, fill and stroke
     * colour.
     */
    fun applySelectionStyle(
        isSelected: Boolean?,
        rootLayout: CustomThemeRelativeLayout?,
        textView: HDSBodyTextView?
    ) {
        if (isSelected == true) {
            textView?.setTextColor(
                HDSThemeColorHelper.getThemeColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )
            )
            rootLayout?.background = AppHelper.getDrawable(
                HDSThemeColorHelper.getThemeColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                ),
                activity.resources.getDimension(R.dimen._12sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                HDSThemeColorHelper.getThemeColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                ),
                GradientDrawable.RECTANGLE
            )
        } else {
            textView?.setTextColor(
                HDSThemeColorHelper.getThemeColor(
                    context,
                    context.getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            rootLayout?.background = AppHelper.getDrawable(
                Color.TRANSPARENT,
                activity.resources.getDimension(R.dimen._12sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                HDSThemeColorHelper.getThemeColor(
                    context,
                    context.getString(R.string.STATE_STROKE_80)
                ),
                GradientDrawable.RECTANGLE
            )
        }
    }

    /** The industry list's result as IndustrySuccessMapper hands it on: the response as given. */
    sealed class IndustryState {
        data class CommonSuccessState(val response: com.torritra.models.common.CommonResponse<*>) : IndustryState()
    }
}
