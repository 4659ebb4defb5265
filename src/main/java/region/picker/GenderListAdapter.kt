/*
 * Renders options as icon-and-title rows, styled either as radio buttons or as checkboxes, and
 * reports taps through a callback. Each row's look comes from the item's isSelected flag and from
 * useRadioStyle. Selected rows get a filled icon tinted with the theme accent colour, and
 * unselected rows get an empty icon tinted with the primary font colour. A tap calls
 * onSelectedOption with the item's name, optionId and the item itself. The adapter changes no
 * selection state, so the caller must update isSelected and refresh before the look changes.
 */
package region.picker

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding2
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Gender

class GenderListAdapter(
    var context: Context,
    var gender: ArrayList<Gender>,
    var useRadioStyle: Boolean,
    var type: String,
    val onSelectedOption: (selectedText: String, itemId: String, option: Gender) -> Unit
) : RecyclerView.Adapter<GenderListAdapter.GenderViewHolder>() {

    override fun getItemCount(): Int = gender.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        val binding = ImageTextBinding2.inflate(layoutInflater, parent, false)
        return GenderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        if (gender.isNotEmpty()) {
            val genderItem = gender[position]
            holder.binding.title.text = genderItem.name

            if (genderItem.isSelected) {
                holder.binding.image.setImageResource(
                    if (useRadioStyle) R.drawable.ic_check_radio else R.drawable.ic_checkbox_selected
                )
                // The icon tint of a selected row is the accent colour in both styles; only the
                // title colour depends on useRadioStyle.
                holder.binding.image.imageTintList = ColorStateList.valueOf(
                    HDSThemeColorHelper
                        .getColorByKey(
                            context,
                            context.getString(R.string.ACCENT_COLOR)
                        )
                )
                // Radio style also colours a selected title with the accent, while checkbox style
                // keeps it in the primary font colour.
                if (useRadioStyle) {
                    holder.binding.title.setTextColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.ACCENT_COLOR)
                        )
                    )
                } else {
                    holder.binding.title.setTextColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                }
            } else {
                holder.binding.image.setImageResource(
                    if (useRadioStyle) R.drawable.ic_uncheck_radio else R.drawable.ic_checkbox_deselected
                )
                holder.binding.image.imageTintList = ColorStateList.valueOf(
                    HDSThemeColorHelper
                        .getColorByKey(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                )
                // Unselected rows use the primary font colour for both the icon tint and the
                // title, whichever style is set.
                holder.binding.title.setTextColor(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
            }

            holder.binding.container.setOnClickListener {
                // name and optionId pass through toString, so if either is null the callback
                // receives the text "null" instead of null.
                onSelectedOption.invoke(genderItem.name.toString(), genderItem.optionId.toString(), genderItem)
            }
        }
    }

    inner class GenderViewHolder(val binding: ImageTextBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
