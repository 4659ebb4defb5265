/*
 * Holds a checkable avatar row and recolours its body text to show whether the row is selected.
 */
package app.toggle

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableAvatarBinding
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import filters.FilterAdapter

class ThemedTextViewHolder(
    var binding: CheckableAvatarBinding,
    @JvmField
    var callback: FilterAdapter.FilterActionListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Image URL and display name kept with the row; both start as empty strings.
     */
    var imageUrl: String = ""
    var displayName: String? = ""

    /** The name the checkbox listener recolours the title under. */
    fun setTitleColor(context: Context, isChecked: Boolean) = updateSelectionState(context, isChecked)

    /**
     * Resolves a theme colour through HDSThemeColorHelper by a key string from resources: true
     * picks the accent colour key, false the secondary body font colour key.
     */
    fun updateSelectionState(context: Context, isPrimary: Boolean) {
        if (isPrimary) {
            binding.bodyText.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    context,
                    context.resources.getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding.bodyText.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    context,
                    context.resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                )
            )

        }
    }

}
