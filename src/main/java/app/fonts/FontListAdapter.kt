/*
 * Gives a RecyclerView list of font items one view type per item class, and a DiffUtil callback
 * that compares old and new items so updates touch only the rows that differ.
 */
package app.fonts

import android.graphics.Typeface
import androidx.recyclerview.widget.DiffUtil
import app.fonts.items.FontItem
import app.fonts.items.PrimaryFontItem
import app.fonts.items.SecondaryFontItem
import app.ui.adapter.ItemsAdapter

class FontListAdapter: ItemsAdapter<FontItem, ItemsAdapter.ItemViewHolder>() {

    val diffCallback = FontDiffCallback()

    var typeface: Typeface? = null

    var spacing = 0

    var textSize = 0

    var padding = 0

    var gravity = 0

    var color = 0

    var style = 0

    override fun getItemViewType(position: Int): Int {
        // Reads the differ's current list: a PrimaryFontItem gives type 0, a SecondaryFontItem
        // gives 1, and any other FontItem subclass gives -1.
        return when (val item = differ().items[position]) {
            is PrimaryFontItem -> 0
            is SecondaryFontItem -> 1
            else -> {
                -1
            }
        }
    }

    class FontDiffCallback: DiffUtil.ItemCallback<FontItem>(){

        // Compares the whole items
        override fun a(oldItem: FontItem, newItem: FontItem): Boolean {

            return oldItem == newItem
        }

        // Compares only the items' keys
        override fun b(oldItem: FontItem, newItem: FontItem): Boolean {

            return oldItem.key() == newItem.key()
        }
    }


}
