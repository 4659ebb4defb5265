/*
 * Holds a checkbox row's binding and an optional FilterActionListener, exposed to Java as a plain
 * field.
 */
package app.toggle

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCheckboxBinding
import filters.FilterAdapter

class ListingViewHolder(
    var binding: AbstractCheckboxBinding,
    @JvmField
    var callback: FilterAdapter.FilterActionListener?
) : RecyclerView.ViewHolder(
    binding.root
) {
}
