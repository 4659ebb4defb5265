/*
 * Plain row holder that only exposes a count binding.
 */
package app.ui.click

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountBinding

class SimpleViewHolder(var binding: CountBinding): RecyclerView.ViewHolder(binding.root) {

}
