/*
 * Shows a list of tag strings as chips and reports a tapped chip, with its text, to the listener
 * passed in. The tag list is fixed when the adapter is built, since nothing here replaces it.
 */
package session.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipBinding
import app.ui.click.TemplateViewHolder
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import session.ui.SessionDetailsBottomSheet

class SessionTagsAdapter(
    context: FragmentActivity,
    tagListener: SessionDetailsBottomSheet?,
    private var tags: List<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Activity = context
    /**
     * The bottom sheet passed in is stored as the OnTagClickListener that holders report to.
     */
    var tagListener: OnTagClickListener? = tagListener

    interface OnTagClickListener {
        fun onTagClick(holder: HDSDefaultChip, title: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ChipBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        // The listener is force-unwrapped. A null listener makes view holder creation throw.
        return TemplateViewHolder(context, binding, tagListener!!)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TemplateViewHolder) {
            val item = tags[position]
            holder.binding.chipView.text = item
            // The click hands over both the chip view and the tag text, so the listener can change
            // the chip's look as well as act on the tag.
            holder.binding.chipView.setOnClickListener {
                holder.tagListener?.onTagClick(holder.binding.chipView, item)
            }
        }
    }
}
