/*
 * Holds a header row's binding, context and optional selection callback, which ClickHandler's
 * type-0 branch invokes.
 */
package app.toggle

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding
import filters.SelectedFilterAdapter

class CallbackViewHolder(
    var binding: HeaderBinding,
    var callback: SelectedFilterAdapter.FilterSelectionListener?,
    var context: Context
) : RecyclerView.ViewHolder(binding.root) {

}
