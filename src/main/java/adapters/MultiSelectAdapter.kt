/*
 * Shows a list of strings as themed rows with rounded, accent-colored backgrounds. A tap on a
 * row's icon goes to a ClickDispatcher2 built with code 6, the row's holder and this adapter. The
 * adapter keeps a reference to the caller's list, not a copy.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThemedItemBinding
import app.ui.click.ClickDispatcher2
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

class MultiSelectAdapter(
    activity: FragmentActivity,
    items: ArrayList<String>,
    val updateSelectedCount: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context = activity
    var itemsList = ArrayList<String>()

    /**
     * Replaces the empty starting list with the caller's list object, so changes the caller makes
     * to that list show up here.
     */
    init {
        itemsList = items
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    class ItemViewHolder(val binding: ThemedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        // With an empty list nothing is bound.
        if (itemsList.isNotEmpty()) {
            val item = itemsList[position]

            itemHolder.binding.labelView.text = item

            val accentColor = androidx.activity.p_2.a(
                context, R.string.ACCENT_COLOR_PRESSED_10,
                "context.getString(R.stri\u2026.ACCENT_COLOR_PRESSED_10)", HDSThemeColorHelper, context
            )
            // The stroke uses the accent color with alpha 0, while the fill uses the pressed
            // accent color from the string resource above.
            val strokeColor = HDSThemeColorHelper.getAccentColorWithAlpha(context, 0)
            itemHolder.binding.containerLayout.background = HelperFunctionality.getCornerDrawable(
                accentColor, context.resources.getDimension(R.dimen._8sdp), 1, strokeColor, 0
            )

            // Each bind attaches a new dispatcher holding this holder and adapter.
            itemHolder.binding.iconView.setOnClickListener(ClickDispatcher2(6, itemHolder, this))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ThemedItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
