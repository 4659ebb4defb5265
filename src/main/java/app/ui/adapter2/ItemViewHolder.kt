/*
 * Holds a context and a replaceable profile-header binding whose root view becomes the
 * RecyclerView row. Its VIEW_TYPE is 0.
 */
package app.ui.adapter2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding2

class ItemViewHolder(val context: Context, var binding: ProfileHeaderBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
