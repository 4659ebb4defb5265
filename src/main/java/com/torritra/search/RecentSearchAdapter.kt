/*
 * Shows recent search titles as a list; each row displays one entry's title, and tapping the row
 * sends that title to the click listener held by its view holder.
 */
package com.torritra.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.search.RecentSearchData
import app.databinding.AbstractDescriptionBinding
import app.session.ui.SearchItemViewHolder

class RecentSearchAdapter(context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are read from this list by position, and nothing here notifies the adapter, so whoever
     * replaces or edits the list must call a notify method.
     */
    var recentSearchItems: ArrayList<RecentSearchData> = ArrayList()
    private val activity: Activity = context
    var listener: OnSearchClickListener? = null


    override fun getItemCount(): Int {
        return recentSearchItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchItemViewHolder -> {
                val item = recentSearchItems[position].title

                holder.binding?.descriptionText?.text = item


                holder.binding?.rootLayout?.setOnClickListener {
                    holder.listener?.onItemClick(item)
                }
            }
        }

    }

    /**
     * The listener is handed over once, when each holder is made, so it should be set before the
     * list first lays out its rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchItemViewHolder(
            AbstractDescriptionBinding.inflate(
                LayoutInflater.from(activity),
                parent, false
            ), listener
        )
    }


    interface OnSearchClickListener {
        fun onItemClick(text: String?)
    }
}
