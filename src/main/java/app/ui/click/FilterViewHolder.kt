/*
 * Holds a theme-button binding, the context, and an optional slot callback, which case 0 of
 * ClickDispatcher invokes.
 */
package app.ui.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThemeButtonBinding
import session.adapters.FilterAdapter

class FilterViewHolder(
    var binding: ThemeButtonBinding,
    var callback: FilterAdapter.OnSlotSelectedListener?,
    var context: Context
) : RecyclerView.ViewHolder(binding.root) {


}
