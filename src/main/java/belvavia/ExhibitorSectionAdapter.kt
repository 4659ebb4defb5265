/*
 * Lists exhibitor sections, each with an optional header and a nested vertical list drawn by
 * DorteRexAdapter2. A header shows only for a non-empty label, and its see-all subtitle forwards
 * clicks through ItemActionListener; an empty section hides its content area. The constructor's
 * CategorySelectionListener is stored as a SearchQueryListener, so it must implement that
 * interface.
 */
package belvavia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemActionListener
import app.databinding.SectionListBinding
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.ExhibitorsItemWrapper
import com.torritra.ui.activity.search.CategorySelectionListener

class ExhibitorSectionAdapter constructor(
    var sections: ArrayList<ExhibitorsItemWrapper>,
    val context: Context,
    listener: CategorySelectionListener
) :
    RecyclerView.Adapter<ExhibitorSectionAdapter.ViewHolder>() {

    var listener: SearchQueryListener = listener

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {

            if (sections[position].label.isNotEmpty()) {
                headerLayout.visibility = View.VISIBLE
                titleText.text = sections[position].label
                // The label is passed as the format argument of SEE_ALL_TITLE_RESULT.
                subtitleText.text =
                    context.resources.getString(R.string.SEE_ALL_TITLE_RESULT, "" + sections[position].label)
                subtitleText.setOnClickListener(
                    ItemActionListener(
                        this@ExhibitorSectionAdapter,
                        position,
                        4
                    )
                )
            } else {
                // Hidden with GONE so an unlabeled section takes no header space.
                headerLayout.visibility = View.GONE
            }

            if (!sections[position].list.isEmpty()) {
                contentLayout.visibility = View.VISIBLE
                // Each bind builds a new inner adapter and layout manager, sharing the section's
                // list itself rather than a copy.
                val exhibitorsItemAdapter = DorteRexAdapter2(context, sections[position].list)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = exhibitorsItemAdapter
            } else
                contentLayout.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
        return ViewHolder(
            SectionListBinding.inflate(view)
        )

    }

    inner class ViewHolder(var binding: SectionListBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SearchQueryListener {
        fun onQuery(query: String)
        /**
         * The default routes a section click to onQuery with the label, so implementers need only
         * onQuery.
         */
        fun onSectionClick(label: String) = onQuery(label)
    }


}
