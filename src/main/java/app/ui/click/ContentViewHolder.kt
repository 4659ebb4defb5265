/*
 * Row holder that exposes a session header binding and declares 0 as its default view type.
 */
package app.ui.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionHeaderIncludeBinding

class ContentViewHolder(context: Context, var binding: SessionHeaderIncludeBinding) :
    RecyclerView.ViewHolder(binding.root) {


    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
