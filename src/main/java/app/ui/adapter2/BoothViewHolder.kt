/*
 * Holds a thumbnail card binding and a Context for a RecyclerView row, and defines POSITION_NONE
 * as 0.
 */
package app.ui.adapter2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailCardBinding

class BoothViewHolder(val context: Context, var binding: ThumbnailCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val POSITION_NONE = 0
    }
}
