/*
 * Holder for a recent-search row that keeps the binding and click listener it is given. The
 * binding must not be null, because its root is taken with !! for the superclass. VIEW_TYPE_ITEM
 * is 0.
 */
package app.session.ui

import androidx.recyclerview.widget.RecyclerView
import com.torritra.search.RecentSearchAdapter
import app.databinding.AbstractDescriptionBinding

class SearchItemViewHolder : RecyclerView.ViewHolder {
    var listener: RecentSearchAdapter.OnSearchClickListener? = null
    var binding: AbstractDescriptionBinding? = null

    constructor(binding: AbstractDescriptionBinding?, listener: RecentSearchAdapter.OnSearchClickListener?) : super(binding!!.root) {
        this.binding = binding
        this.listener = listener
    }

    companion object {
        const val VIEW_TYPE_ITEM: Int = 0
    }
}
