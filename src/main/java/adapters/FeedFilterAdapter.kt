/*
 * Binds a list of Tags to caption rows styled as filter chips and reports taps and selections to a
 * TagsCallback. onBindViewHolder chooses each chip's look from the tag's isSelected flag,
 * removeMode and selectedFilterValue. In two of those cases it also sets isSelected itself, so
 * binding both draws the rows and changes the shared tags list. A tap changes nothing here: it
 * hands the tag and position to the callback. onItemSelected then redraws every row and passes the
 * listener the list built by getSelectedTags. clearSelection resets the flags and the preset value
 * together, so a later rebind cannot select the tags again.
 */
package adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback.TagsCallback
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.Tags
import app.databinding.CaptionItemBinding as FeedFilterRowLayoutBinding
/**
 * selectedFilterValue is a preset: any unselected tag whose featureValue contains it is marked
 * selected when bound. tags may be null at construction, but getItemCount, getSelectedTags and the
 * click handlers dereference it with !!, so it must hold a list before the RecyclerView asks for
 * rows or a caller reads the selection.
 */
class FeedFilterAdapter(
    context: FragmentActivity,
    var tags: ArrayList<Tags>?,
    removeMode: Boolean,
    listener: TagsCallback,
    isMultiSelect: Boolean,
    showAllOption: Boolean,
    showIcons: Boolean,
    private var selectedFilterValue: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context
    val listener: TagsCallback
    /**
     * In remove mode every chip is drawn in the selected style with a close icon, and each tag is
     * marked selected as its row is bound; the flag is also passed to the listener on each tap.
     */
    var removeMode: Boolean
    val isMultiSelect: Boolean
    val showIcons: Boolean
    val showAllOption: Boolean

    init {
        this.listener = listener
        this.removeMode = removeMode
        this.isMultiSelect = isMultiSelect
        this.showIcons = showIcons
        this.showAllOption = showAllOption
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: FeedFilterRowLayoutBinding =
            FeedFilterRowLayoutBinding.inflate(
                inflater,
                parent,
                false
            )
        return FeedFilterViewHolder(binding)
    }

    /**
     * Draws one of two styles. Selected chips get ACCENT_COLOR text and icon tint, a close icon,
     * an ACCENT_COLOR_PRESSED_10 fill and an accent stroke. Unselected chips get
     * SECONDARY_FONT_COLOR_BODY_20 text and tint, an add icon, and STATE_HOVER_90 for both fill
     * and stroke. With null or empty tags it returns before drawing anything.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feedFilterViewHolder: FeedFilterViewHolder = holder as FeedFilterViewHolder
        if (tags.isNullOrEmpty()) return

        val filterModel: Tags = tags!![position]


        feedFilterViewHolder.binding.captionText.text = filterModel.title

        if (removeMode) {
            feedFilterViewHolder.binding?.iconImage?.setImageResource(R.drawable.ic_close_blue)
        } else {
            feedFilterViewHolder.binding?.iconImage?.setImageResource(R.drawable.ic_check_blue)
        }
        // An unselected tag is still drawn and marked selected in remove mode, or when the preset
        // is a substring of featureValue. Example: preset "A" with featureValue "A,B" matches. An
        // empty preset is skipped by the isNotEmpty check.
        if (!filterModel.isSelected) {
            if (removeMode) {
                // Writes into the shared model, so getSelectedTags includes this tag once its row
                // has been bound; tags whose rows were never bound keep their old flag.
                filterModel!!.isSelected = true
                feedFilterViewHolder.binding?.iconImage!!.visibility = View.VISIBLE

                feedFilterViewHolder.binding.captionText.setTextColor(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )

                feedFilterViewHolder.binding?.iconImage?.setImageResource(R.drawable.ic_close_blue)

                feedFilterViewHolder.binding?.iconImage?.setImageTint(
                    context.getString(
                        R.string.ACCENT_COLOR
                    )
                )
                // Rounded rectangle with _8sdp corners; the _1sdp stroke width is cut to whole
                // pixels by toInt, and the other two branches build the same shape.
                feedFilterViewHolder.binding?.rootLayout?.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        )
                    )
                    cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                    setStroke(
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.ACCENT_COLOR)
                        )
                    )
                }
            } else if (selectedFilterValue.isNotEmpty() && filterModel.featureValue.contains(
                    selectedFilterValue
                )
            ) {
                // Same side effect as remove mode: the match is stored in isSelected, so later
                // binds take the outer else branch without checking the preset again.
                filterModel!!.isSelected = true
                feedFilterViewHolder.binding?.iconImage!!.visibility = View.VISIBLE

                feedFilterViewHolder.binding.captionText.setTextColor(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )

                feedFilterViewHolder.binding?.iconImage?.setImageResource(R.drawable.ic_close_blue)

                feedFilterViewHolder.binding?.iconImage?.setImageTint(
                    context.getString(
                        R.string.ACCENT_COLOR
                    )
                )
                feedFilterViewHolder.binding?.rootLayout?.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        )
                    )
                    cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                    setStroke(
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.ACCENT_COLOR)
                        )
                    )
                }

            } else {
                // Unselected style: the fill and stroke use the same colour, so the outline does
                // not stand out from the fill.
                feedFilterViewHolder.binding?.iconImage!!.visibility = View.VISIBLE

                feedFilterViewHolder.binding.captionText.setTextColor(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    )
                )

                feedFilterViewHolder.binding?.iconImage?.setImageResource(R.drawable.ic_add)
                feedFilterViewHolder.binding?.iconImage?.setImageTint(
                    context.getString(
                        R.string.SECONDARY_FONT_COLOR_BODY_20
                    )
                )
                feedFilterViewHolder.binding?.rootLayout?.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.STATE_HOVER_90)
                        )
                    )
                    cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                    setStroke(
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.STATE_HOVER_90)
                        )
                    )
                }
            }
        } else {
            // Tag already selected, by the listener or by an earlier bind: drawn in the same
            // accent style as the two branches above.
            feedFilterViewHolder.binding?.iconImage!!.visibility = View.VISIBLE

            feedFilterViewHolder.binding.captionText.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )
            )

            feedFilterViewHolder.binding?.iconImage?.setImageResource(R.drawable.ic_close_blue)

            feedFilterViewHolder.binding?.iconImage?.setImageTint(
                context.getString(
                    R.string.ACCENT_COLOR
                )
            )
            feedFilterViewHolder.binding?.rootLayout?.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                    )
                )
                cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                setStroke(
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )
            }

        }


        // Root and icon make the same call with the tag and position bound here, and the last
        // argument is always false; the adapter changes no flag on a tap.
        feedFilterViewHolder.binding?.rootLayout?.setOnClickListener {
            listener.onTabsSelected(removeMode, tags!![position], position, false)
        }
        feedFilterViewHolder.binding?.iconImage?.setOnClickListener {
            listener.onTabsSelected(removeMode, tags!![position], position, false)
        }


    }

    /**
     * An empty list gives zero rows; tags must not be null here.
     */
    override fun getItemCount(): Int {
        return tags!!.size
    }

    /**
     * Returns a new list in tag order. It holds the selected tags themselves, except a tag titled
     * IMAGES_AND_VIDEOS (case ignored), which becomes two new unselected tags with itemType PHOTO
     * and VIDEO. Example: [X selected, IMAGES_AND_VIDEOS selected, Y unselected] gives [X,
     * IMAGES/PHOTO, VIDEOS/VIDEO], size 3.
     */
    fun getSelectedTags(): ArrayList<Tags> {
        val selectedTags = ArrayList<Tags>()
        for (i in 0 until tags!!.size) {
            if (tags!![i].isSelected) {
                // The combined media filter is split into separate photo and video filters
                if (tags!![i].title.equals(context.getString(R.string.IMAGES_AND_VIDEOS), true)) {
                    tags!![i].isSelected = true
                    selectedTags.add(
                        Tags(
                            title = context.getString(R.string.IMAGES),
                            isSelected = false,
                            featureValue = "",
                            productCode = "",
                            itemType = "PHOTO"
                        )
                    )
                    selectedTags.add(
                        Tags(
                            title = context.getString(R.string.VIDEOS),
                            isSelected = false,
                            featureValue = "",
                            productCode = "",
                            itemType = "VIDEO"
                        )
                    )
                } else
                    selectedTags.add(this.tags!![i])
            }
        }
        return selectedTags

    }


    /**
     * The preset is cleared first: if it stayed, the rebind started by notifyDataSetChanged would
     * mark matching tags selected again. With null or empty tags only the preset is cleared and no
     * redraw happens.
     */
    fun clearSelection() {
        selectedFilterValue = ""
        if (!tags.isNullOrEmpty()) {
            for (i in 0 until tags!!.size) {
                tags!![i]!!.isSelected = false
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Redraws every row from the current tag flags, e.g. after a caller has replaced tags or
     * changed isSelected.
     */
    fun refresh() = notifyDataSetChanged()

    /** A chip's selection changed (by the click handler): the chips are redrawn and the listener gets the selected tags. */
    fun onItemSelected(position: Int) {
        notifyDataSetChanged()
        listener.onTagsLoaded(getSelectedTags())
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach captionText, iconImage and rootLayout
     * without lookups.
     */
    inner class FeedFilterViewHolder(val binding: FeedFilterRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
