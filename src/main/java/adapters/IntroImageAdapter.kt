/*
 * Shows feed template thumbnails in a RecyclerView and reports which one the user taps. The first
 * position is a fixed default tile with a stroked outline and no image. Every other position loads
 * its template image from the CDN with Glide. A selected template also gets an outlined background
 * and a visible icon. A tap passes the bound position and template to the onSelected extension,
 * which turns them into the url/name pair that the listener receives.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.p_2
import androidx.recyclerview.widget.RecyclerView
import app.callback.PairStringCallback
import app.databinding.RoundishImageBinding
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.TemplateVo
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedTemplateListener
import androidx.core.content.ContextCompat
import com.torritra.hdscomponents.util.HelperFunctionality

class IntroImageAdapter(
    context: FeedCreateActivity,
    templates: ArrayList<TemplateVo>,
    listener: FeedTemplateListener
) : RecyclerView.Adapter<IntroImageAdapter.ThumbHolder>() {
    /**
     * Backing list for getItemCount and binding. Each entry's isSelected flag controls whether its
     * tile is drawn as selected.
     */
    var templates: ArrayList<TemplateVo> = ArrayList()
    var context: Context
    /**
     * Assigned from the FeedTemplateListener constructor argument, so that listener must also be a
     * PairStringCallback.
     */
    val listener: PairStringCallback

    init {
        this.context = context
        this.templates = templates
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return templates.size
    }

    /**
     * The steps run in order, and the default-tile branch runs after the selection styling, so its
     * stroked background replaces the selection outline. For example, if position 0 is selected,
     * its icon is shown but its background is the stroke drawable.
     */
    override fun onBindViewHolder(holder: ThumbHolder, position: Int) {
        val defaultPosition = 0
        if (templates.isNotEmpty()) {
            val vo = templates.get(position)
            if (vo.isSelected) {
                holder.binding.iconImage.visibility = View.VISIBLE
                holder.binding.roundImage.background =
                    HelperFunctionality.getCornerDrawable(
                            ContextCompat.getColor(context, R.color.color_transparent),
                            context.resources.getDimension(R.dimen._11sdp),
                            1,
                            ContextCompat.getColor(context, R.color.appColor),
                            0
                        )
            } else {
                // Both values are reset because holders are recycled and may still show a
                // previously selected row's styling.
                holder.binding.iconImage.visibility = View.GONE
                holder.binding.roundImage.background = null
            }
            // Hidden on every bind and shown again only for the default tile, so recycled holders
            // do not keep it visible.
            holder.binding.backgroundImage.visibility = View.GONE
            // The first item gets a stroked tile and no template image
            if (position == defaultPosition) {
                // Cancels any pending Glide load on this view. Otherwise an image requested when
                // the holder showed another row could land on the default tile after binding.
                Glide.with(context).clear(holder.binding.roundImage)
                holder.binding.roundImage.setImageDrawable(null)
                holder.binding.roundImage.background =
                    HelperFunctionality.getCornerDrawable(
                            p_2.a(context, R.string.STATE_STROKE_80, "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context),
                            context.resources.getDimension(R.dimen._11sdp),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            p_2.a(context, R.string.STATE_STROKE_80, "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context),
                            0
                        )
                holder.binding.backgroundImage.visibility = View.VISIBLE
            } else {
                // For example, a template whose name is "a.png" loads cdnUrl +
                // "feed/default/a.png".
                val url: String = Store.cdnUrl + "feed/default/" + vo.name
                Glide.with(context).asBitmap().load(url)
                    .dontTransform()
                    .into(holder.binding.roundImage)
            }
            // The position and template are captured at bind time. onSelected sends an empty url
            // for position 0 and the CDN url for any other position.
            holder.binding.roundImage.setOnClickListener {
                listener.onSelected(
                    position,
                    vo
                )
            }
        }
    }

    /**
     * Inflates with the adapter's stored context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbHolder {
        val binding: RoundishImageBinding = RoundishImageBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ThumbHolder(binding)
    }

    inner class ThumbHolder(binding: RoundishImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so onBindViewHolder can reach the thumbnail, icon and background views directly.
         */
        val binding: RoundishImageBinding

        init {
            this.binding = binding
        }


    }
}

/**
 * A template tile's pick as the template listener takes it: the default first tile has no image,
 * the others their CDN image; the template's name is what the post sends as its template.
 */
private fun PairStringCallback.onSelected(position: Int, vo: TemplateVo) =
    onPairReceived(if (position == 0) "" else Store.cdnUrl + "feed/default/" + vo.name, vo.name.orEmpty())
