/*
 * Shows a list of selectable tag chips in a RecyclerView. Each row is styled from its tag's
 * isSelected flag, which is the only selection state the adapter reads. The adapter never changes
 * that flag, so a new selection shows only after the flag is updated and the row is rebound. Each
 * bound chip gets a ClickListener built from this adapter, its position, its tag and the code 6.
 */
package contest.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.StringCallback
import app.databinding.BannerItemBinding
import com.torritra.hdscomponents.util.HelperFunctionality
import app.ui.click.ClickListener
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.Tags
import contest.ContestListFragment2

class TagFilterAdapter(
    var context: Context,
    tags: ArrayList<Tags>,
    listener: ContestListFragment2
) :
    RecyclerView.Adapter<TagFilterAdapter.TagViewHolder>() {
    /**
     * This can be replaced from outside; the adapter reads it on each bind and count, and it never
     * calls notify itself.
     */
    var tags: ArrayList<Tags> = tags
    /**
     * Typed as StringCallback, so ContestListFragment2 must implement that interface for this
     * assignment to compile.
     */
    val listener: StringCallback = listener

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {

        if (tags.isNotEmpty()) {
            val item = tags[position]

            holder.binding.tvTagName.text = item.title

            // The selected style is a green check tinted with the accent color, accent text, and a
            // pressed-accent fill with a 1sdp accent border at a 5sdp corner radius.
            if (item.isSelected) {
                holder.binding.bannerImage.visibility = View.VISIBLE

                holder.binding.tvTagName.setFontColor(
                    context.getString(R.string.ACCENT_COLOR)
                )
                holder.binding.bannerImage.setImageResource(R.drawable.ic_check_green)
                holder.binding.bannerImage.setImageTint(context.getString(R.string.ACCENT_COLOR))

                holder.binding.container.background = HelperFunctionality.getCornerDrawable(
                    HDSThemeColorHelper
                        .resolveColor(
                            context,
                            R.string.ACCENT_COLOR_PRESSED_10,
                            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        ),
                    context.resources.getDimension(R.dimen._5sdp),
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    HDSThemeColorHelper
                        .resolveColor(
                            context,
                            R.string.ACCENT_COLOR,
                            context.getString(R.string.ACCENT_COLOR)
                        ),
                    0
                )
            } else {
                // The unselected style hides the icon and uses a transparent fill with a border in
                // the secondary body color. Every property set in one branch is also set in the
                // other, so recycled rows don't keep the previous style.
                holder.binding.bannerImage.visibility = View.GONE

                holder.binding.tvTagName.setFontColor(
                    context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                )
                holder.binding.container.background = HelperFunctionality.getCornerDrawable(
                    Color.TRANSPARENT,
                    context.resources.getDimension(R.dimen._5sdp),
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    HDSThemeColorHelper
                        .resolveColor(
                            context,
                            R.string.SECONDARY_FONT_COLOR_BODY_20,
                            context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                        ),
                    0
                )
            }

            // The listener captures the position at bind time, so it must be rebound if items
            // move.
            holder.binding.container.setOnClickListener(
                ClickListener(
                    this,
                    position,
                    item,
                    6
                )
            )
        }
    }

    class TagViewHolder : RecyclerView.ViewHolder {

        val binding: BannerItemBinding

        companion object {
            const val VIEW_TYPE = 0
        }

        constructor(binding: BannerItemBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(
            BannerItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * An empty list gives 0 rows, so onBindViewHolder is not called.
     */
    override fun getItemCount(): Int {
        return tags.size
    }
}

/** The tag chip's label (banner_item's caption) as this adapter names it. */
private val BannerItemBinding.tvTagName get() = captionText
