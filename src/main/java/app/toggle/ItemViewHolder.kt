/*
 * Keeps a caption row's binding together with a context and an optional filter listener, so that
 * click handlers given this holder can reach all three.
 */
package app.toggle

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaptionBodyBinding
import filters.FilterAdapter

class ItemViewHolder(
    caption: CaptionBodyBinding,
    context: Context,
    listener: FilterAdapter.FilterActionListener?
) :
    RecyclerView.ViewHolder(caption.root) {
    var context: Context
    var listener: FilterAdapter.FilterActionListener? = null
    var binding: CaptionBodyBinding

    init {
        binding = caption
        this.context = context
        this.listener = listener
    }
}
