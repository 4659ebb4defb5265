/*
 * Row holder that keeps a chip binding and a tag-click callback, and declares 0 as its default
 * view type.
 */
package app.ui.click

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipBinding
import session.adapters.SessionTagsAdapter

class TemplateViewHolder(
    context: Activity,
    var binding: ChipBinding,
    var callback: SessionTagsAdapter.OnTagClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

}
