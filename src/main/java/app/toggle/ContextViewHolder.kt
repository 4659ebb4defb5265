/*
 * Keeps a filter row's binding together with its context and an optional FilterActionListener.
 */
package app.toggle

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaptionBodyBinding2
import filters.FilterAdapter

class ContextViewHolder(
    var binding: CaptionBodyBinding2,
    var context: Context,
    var listener: FilterAdapter.FilterActionListener?
) : RecyclerView.ViewHolder(binding.root) {

}
