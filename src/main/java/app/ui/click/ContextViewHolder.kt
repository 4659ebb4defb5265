/*
 * Row holder that pairs a thumbnail card binding with its context; VIEW_TYPE is 0 and exposed as a
 * static field.
 */
package app.ui.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailCardBinding

class ContextViewHolder(val context: Context, var binding: ThumbnailCardBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
