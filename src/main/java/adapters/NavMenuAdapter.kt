/*
 * Shows each TabsModel in tabs as a menu row whose colours, footer and icon tint follow the tab's
 * isSelected flag. Selection is held both in those flags and in selectedPosition, which selectTab
 * and clearSelection keep in step before triggering rebinds. Binding decodes the tab's URL-encoded
 * SVG with Sharp, stores the drawable on the tab and loads it through GlideHelper. Row taps go to
 * a MenuClickDispatcher that receives this adapter and the holder.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.TabsCallback
import app.databinding.ProfileCardBinding
import app.events.MenuClickDispatcher
import app.main.callbacks.TabSelectionHandler
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.TabsModel
import com.torritra.utils.GlideHelper
import com.pixplicity.sharp.Sharp
import java.net.URLDecoder

class NavMenuAdapter(
    val tabs: ArrayList<TabsModel>,
    val context: Context,
    listener: TabSelectionHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled in init from the constructor's TabSelectionHandler.
     */
    val listener: TabsCallback?
    private var binding: ProfileCardBinding? = null
    /**
     * Index of the selected tab, or -1; selectTab sets it and clearSelection resets it.
     */
    var selectedPosition: Int = -1  // -1 means no tab is selected

    init {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * The unchecked cast holds because onCreateViewHolder only ever builds NavMenuHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val navHolder = holder as NavMenuHolder

        val colorHelper = HDSThemeColorHelper

        // Starts as the secondary body colour and becomes ACCENT_COLOR for a selected tab; the
        // same value colours the text and tints the icon.
        var tabTextColor = colorHelper.getColorByKey(
            context,
            context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
        )

        val isTabSelected = tabs[position].isSelected
        // Change background based on selection state
        if (isTabSelected) {
            // A selected row gets accent text, the ACCENT_COLOR_PRESSED_10 background and a
            // visible footer.
            tabTextColor = colorHelper.getColorByKey(
                context,
                context.getString(R.string.ACCENT_COLOR)
            )
            navHolder.binding?.contentContainer?.setBackgroundColor(
                colorHelper.getColorByKey(
                    context,
                    context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                )
            )
            navHolder.binding?.footerContainer?.visibility = View.VISIBLE
        } else {
            // An unselected row uses PRIMARY_COLOR.
            navHolder.binding?.contentContainer?.setBackgroundColor(
                colorHelper.getColorByKey(
                    context,
                    context.getString(R.string.PRIMARY_COLOR)
                )
            )
            // INVISIBLE rather than GONE keeps the footer's space, so row height does not change
            // between the two states.
            navHolder.binding?.footerContainer?.visibility = View.INVISIBLE
        }

        val item: TabsModel = tabs[position]

        val binding = navHolder.binding!!
        binding.bodyText.text = item.tabName
        binding.bodyText.setTextColor(tabTextColor)
        // Any exception while decoding, parsing or loading is caught and only printed; the row
        // keeps its text, but the icon tint and the titleText visibility are not updated for it.
        try {
            // URLDecoder turns percent escapes and plus signs back into characters, so %3Csvg%3E
            // becomes <svg>, giving SVG text for Sharp to parse.
            val microSVGDecoded = URLDecoder.decode(item.iconSvg, "UTF-8")

            val s: Sharp = Sharp.loadString(microSVGDecoded)
            // The parsed drawable is stored on the tab model as well as shown.
            item.icon = s.drawable

            GlideHelper.loadVectorImage(
                binding.iconImage,
                context,
                s.drawable
            )
            binding.iconImage.setColorFilter(tabTextColor)


            // titleText is shown only for live tabs and hidden otherwise, which resets recycled
            // rows.
            if (item.isLive) {
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
            }

        } catch (e: java.lang.Exception) {
            println("Decoded SVG exec= " + e.message)
        }

        // A new dispatcher with code 7 and this holder is attached on every bind.
        navHolder.binding?.contentContainer?.setOnClickListener(
            MenuClickDispatcher(7, this, navHolder)
        )

    }


    /**
     * Inflated with no parent; the adapter's binding field is overwritten on each call, so it
     * holds only the most recently created row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_nav_menu_item, null, false
        )
        return NavMenuHolder(binding!!)
    }

    /**
     * Does nothing when no tab is selected; otherwise it clears the flag, rebinds only that row
     * and resets the index.
     */
    fun clearSelection() {
        if (selectedPosition != -1) {
            tabs[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
            selectedPosition = -1
        }
    }

    /**
     * Scans every tab, selecting only those whose tabId matches, then rebinds all rows. With ids
     * 10, 20, 30 and tabId 20, the flags become false, true, false and selectedPosition becomes 1.
     * With no match, every flag becomes false while selectedPosition keeps its old value. With
     * duplicate ids, each match is selected and the last match's index is kept.
     */
    fun selectTab(tabId: Int) {
        for (i in 0 until tabs.size) {
            if (tabs[i].tabId == tabId) {
                tabs[i].isSelected = true
                selectedPosition = i
            } else {
                tabs[i].isSelected = false
            }
        }
        notifyDataSetChanged()
    }


    /**
     * The binding sits in a nullable property, which onBindViewHolder reads through ?. and !!.
     */
    inner class NavMenuHolder(binding: ProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ProfileCardBinding? = null

        init {
            this.binding = binding
        }
    }

}
