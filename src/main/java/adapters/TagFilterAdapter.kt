/*
 * Shows a filterable list of Tags as selectable rows, keeps the picked tags in a title-to-id map
 * and reports changes through OnTagActionListener. TagFilter narrows tags into filteredTags by a
 * case-insensitive title search, and every count and bind reads filteredTags. A bind styles the
 * row from its selection state and adds selected tags to the map, while a tap toggles the tag and
 * rebinds the row. Binding the last row while pendingLoad is 0 asks the listener for more.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserSummaryBinding
import app.util2.AppHelper
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.Tags
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.utils.GlideHelper
import config.EventConfig
import ui.PeopleTabsFragment

class TagFilterAdapter(
    tags: ArrayList<Tags>,
    activity: FragmentActivity,
    val context: Context,
    private val showSpeakerImages: Boolean,
    var listener: OnTagActionListener?,
    val sourceScreen: String,
    var filterType: String = "",
    var onEmptyList: (Boolean) -> Unit = {}

) : RecyclerView.Adapter<TagFilterAdapter.TagViewHolder>(), Filterable {

    private val activity: Activity = activity

    var tags: ArrayList<Tags> = tags
    // Starts as the same list object as tags, and an empty filter query sets it back to that list.
    var filteredTags: ArrayList<Tags> = this.tags

    // While this is 0, binding the last position calls onLastItemReached; any other value
    // suppresses that call.
    var pendingLoad = 0

    var multiSelect = false
    var selectedPositions: ArrayList<Int> = ArrayList()
    // Maps tag title to tag id, so two tags with the same title share one entry and count once in
    // the size sent to onTagSelected.
    var selectedTags = HashMap<String, String>()



    override fun getItemCount(): Int {
        // Every count query reports emptiness, and RecyclerView can ask for the count many times
        // per layout. The one exception is when the source screen is PeopleTabsFragment;
        // publishResults reports regardless of the screen.
        if (sourceScreen != PeopleTabsFragment::class.java.simpleName) {
            if (filteredTags.isEmpty()) {
                onEmptyList(true)
            } else {
                onEmptyList(false)
            }
        }

        return filteredTags.size
    }


    class TagViewHolder(binding: UserSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: UserSummaryBinding? = binding
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class TagFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint.toString()
            // The result is built on the filter's worker thread; publishResults assigns it to
            // filteredTags on the main thread.
            val result = if (query.isEmpty()) {
                tags
            } else {
                val filteredList = ArrayList<Tags>()
                // Both sides are lowercased and matched as a substring, so the query "dev" keeps
                // "Android Developer". A null title throws here through the !! operator.
                tags.filter {
                    it.title!!.lowercase().contains(query.lowercase(), false)
                }.forEach(filteredList::add)
                filteredList
            }

            val filterResults = FilterResults()
            filterResults.values = result

            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The cast expects the ArrayList built in performFiltering. A full rebind follows
            // because any set of rows can change.
            filteredTags = results?.values as ArrayList<Tags>
            notifyDataSetChanged()

            if (filteredTags.isEmpty()) {
                onEmptyList(true)
            } else {
                onEmptyList(false)
            }
        }

    }

    override fun getFilter(): Filter {
        return TagFilter()
    }


    @SuppressLint("NewApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.binding!!.run {


            titleText.text = (filteredTags[position].title).capitalize()

            // A row counts as selected when its title is already in selectedTags or its own
            // isSelected flag is set. So a tag marked selected by the caller enters the map the
            // first time it is bound.
            if (selectedTags.containsKey(filteredTags[position].title) || filteredTags[position].isSelected) {
                contentLayout.isSelected = true
                // updateItemStyle reads contentLayout.isSelected, so the flag is set just before
                // each call.
                updateItemStyle(
                    layout = contentLayout,
                    titleText,
                    iconImage
                )
                selectedTags[filteredTags[position].title] = filteredTags[position].id
            } else {
                contentLayout.isSelected = false
                updateItemStyle(
                    layout = contentLayout,
                    titleText,
                    iconImage
                )
                selectedTags.remove(filteredTags[position].title)

            }

            if (showSpeakerImages) {
                avatarImage.visibility = View.VISIBLE

                // A null or empty speakerProfile passes an empty URL. The placeholder code comes
                // from the tag title.
                val imageUrl = if (!filteredTags[position].speakerProfile.isNullOrEmpty()) {
                    "${Store.cdnUrl}speaker/${EventConfig.eventId}/150/${filteredTags[position].speakerProfile}"
                } else {
                    ""
                }

                GlideHelper.loadImage(
                    avatarImage,
                    avatarImage.context,
                    imageUrl,
                    AppHelper.getPlaceholderCode(filteredTags[position].title)
                )
            } else {
                avatarImage.visibility = View.GONE
            }

            contentLayout.setOnClickListener {

                // The tap flips the tag and its map entry; the listener gets the number of tags
                // now picked and whether this tap added or removed one.
                val tag = filteredTags[position]
                // Reverses the selection as the bind judged it. For example, with two entries in
                // the map, tapping an unpicked tag adds a third and sends onTagSelected(3, "ADD").
                val adding = !(tag.isSelected || selectedTags.containsKey(tag.title))
                tag.isSelected = adding
                if (adding) {
                    selectedTags[tag.title] = tag.id
                } else {
                    selectedTags.remove(tag.title)
                }
                // position was captured at bind time; notifyItemChanged rebinds that row, which
                // restyles it from the updated flag and map.
                notifyItemChanged(position)

                listener?.onTagSelected(selectedTags.size, if (adding) "ADD" else "REMOVE")
            }

            if (pendingLoad == 0) {
                // itemCount goes through getItemCount, so this check can also fire onEmptyList.
                if (position == itemCount - 1) {
                    listener?.onLastItemReached()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding: UserSummaryBinding =
            UserSummaryBinding.inflate(LayoutInflater.from(parent.context))

        return TagViewHolder(
            binding,
        )
    }

    interface OnTagActionListener {
        /**
         * This adapter's callers pass the current number of selected tags as position, and "ADD"
         * or "REMOVE" as name.
         */
        fun onTagSelected(position: Int, name: String)
        fun onLastItemReached()
    }



    // Restyles a row from layout.isSelected. Selected rows get accent text, a close icon and an
    // accent stroke on a pressed-accent fill. Other rows get secondary text, an add icon and a
    // hover-colour fill and stroke.
    private fun updateItemStyle(
        layout: CustomThemeLinearLayout,
        textView: HDSCaptionTextView,
        imageView: CustomThemeImageView
    ) {
        val themeColorHelper = HDSThemeColorHelper

        if (layout.isSelected) {
            textView.setTextColor(
                themeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )
            )
            imageView.setImageResource(R.drawable.ic_close_blue)
            imageView.setImageTint(context.getString(R.string.ACCENT_COLOR))
        } else {
            textView.setTextColor(
                themeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                )
            )
            imageView.setImageResource(R.drawable.ic_add)
            imageView.setImageTint(context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
        }

        val selectedColor =
            if (layout.isSelected) themeColorHelper.getColorByKey(
                context,
                context.getString(R.string.ACCENT_COLOR_PRESSED_10)
            ) else themeColorHelper.getColorByKey(
                context,
                context.getString(R.string.STATE_HOVER_90)
            )
        val strokeColor =
            if (layout.isSelected) themeColorHelper.getColorByKey(
                context,
                context.getString(R.string.ACCENT_COLOR)
            ) else themeColorHelper.getColorByKey(
                context,
                context.getString(R.string.STATE_HOVER_90)
            )
        // getDimension returns pixels as a float, which toInt truncates for setStroke.
        val strokeWidth = context.resources.getDimension(R.dimen.dp1).toInt()

        layout.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(selectedColor)
            cornerRadius = activity.resources.getDimension(R.dimen._8sdp)
            setStroke(
                strokeWidth,
                strokeColor
            )
        }
    }

}
