/*
 * Shows bookmarked exhibitor booths as chip cards in a RecyclerView. Each row shows an optional
 * category chip, the booth name and a logo loaded from the CDN. The bookmark button and the whole
 * card each forward the row's data to one of the two callbacks passed to the constructor. Styling
 * that never changes is applied once per view holder, while row content is rebound on every bind.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractChipCardBinding
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.profile.ExhibitorItem
import com.torritra.utils.GlideHelper
import config.EventConfig

class BookmarkBoothAdapter(
    val exhibitors: ArrayList<ExhibitorItem>?,
    activity: FragmentActivity,
    private val context: Context,
    private val onCategoryClick: ((String) -> Unit)?,
    private val onExhibitorClick: ((ExhibitorItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The category tap handler, as the shared click dispatcher reaches it. */
    val categoryClick get() = onCategoryClick

    /** A tap on an exhibitor card (ClickDispatcher case 6); a null item opens nothing. */
    fun onExhibitorClick(item: ExhibitorItem?) {
        item?.let { onExhibitorClick?.invoke(it) }
    }

    /**
     * A null exhibitors list is shown as an empty list, so onBindViewHolder is never asked for a
     * row from it.
     */
    override fun getItemCount(): Int {
        return exhibitors?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever makes BookmarkBoothViewHolder, so this cast cannot fail for
        // holders from this adapter.
        val viewHolder = holder as BookmarkBoothViewHolder
        val item = exhibitors?.get(position)

        // The chip is shown only for a non-null, non-empty category; otherwise it is set to GONE,
        // so a recycled row never keeps a chip from an earlier booth.
        if (item?.category != null && item.category?.length!! > 0) {
            viewHolder.binding.chip.setVisibility(View.VISIBLE)
            viewHolder.binding.chip.setText(item.category ?: "")
        } else {
            viewHolder.binding.chip.setVisibility(View.GONE)
        }
        viewHolder.binding.bodyText.setText(item?.name ?: "")
        viewHolder.binding.button.setOnClickListener {
            // The tapped booth's id is handed on for its bookmark to be removed.
            item?.id?.let { onCategoryClick?.invoke(it.toString()) }
        }
        // A tap anywhere on the card, outside the button, reports the whole item rather than its
        // id.
        viewHolder.binding.root.setOnClickListener {
            item?.let { onExhibitorClick?.invoke(it) }
        }

        // With profileImg "logo.png" the URL is cdnUrl + "exhibitor/" + eventId + "/300/logo.png";
        // an empty or null profileImg sends an empty URL along with the default exhibitor image
        // path.
        val profileImg = item?.profileImg ?: ""
        GlideHelper.loadImage(
            viewHolder.binding.iconView,
            viewHolder.binding.iconView.getContext(),
            if (profileImg.length > 0) "${Store.cdnUrl}exhibitor/${EventConfig.eventId}/300/$profileImg"
            else "",
            "${Store.cdnUrl}comm_v2/images/profile/exhibitor_default.png"
        )


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated against parent with attachToRoot false, because RecyclerView attaches the row
        // itself.
        val binding: AbstractChipCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_bookmark_booth, parent, false)

        return BookmarkBoothViewHolder(binding)
    }


    /**
     * Declared inner so it can read the adapter's context for the button colours.
     */
    inner class BookmarkBoothViewHolder(itemBinding: AbstractChipCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        internal val binding: AbstractChipCardBinding = itemBinding

        /**
         * Runs once per created holder, not per bind, because these colours never depend on the
         * row.
         */
        init {
            binding.button.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            binding.button.setDrawableTintColor(context.resources.getString(R.string.PRIMARY_COLOR))
        }

    }


}
