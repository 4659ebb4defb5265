/*
 * Styles the custom tab views of the fragment's tab layout as selection changes. A selected tab
 * shows the fragment's title for its position on a rounded background built from the pressed
 * accent color. An unselected tab goes back to the tab's own text on the same shape built from the
 * plain accent color. Both states use the tertiary font color, and reselecting a tab changes
 * nothing.
 */
package ui

import com.torritra.hdscomponents.util.HelperFunctionality
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class TabStyleListener(private val fragment: QnaParticipateFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.let {

            // Every custom tab view must contain tvTabTitle; the non-null assertion throws
            // otherwise.
            val tv = it.findViewById<TextView>(R.id.tvTabTitle)!!
            // The title index comes from the layout's selected position, not from the tab passed
            // in, so tabTitles needs an entry for every tab position.
            val position = fragment.getBinding().tabLayout.selectedTabPosition
            tv.text = fragment.tabTitles[position]
            val borderColor = HDSThemeColorHelper.getColorByKey(
                fragment.requireContext(),
                fragment.getString(R.string.ACCENT_COLOR_PRESSED_60)
            )
            // The pressed-accent key is resolved twice, once for the first argument and once as
            // borderColor, and both give the same color.
            tv.background = HelperFunctionality.getCornerDrawable(
                HDSThemeColorHelper.getColorByKey(
                    fragment.requireContext(),
                    fragment.getString(R.string.ACCENT_COLOR_PRESSED_60)
                ),
                fragment.requireContext().resources.getDimension(R.dimen._200sdp),
                0,
                borderColor,
                0
            )
            tv.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    fragment.requireContext(),
                    fragment.getString(R.string.TERTIARY_FONT_COLOR)
                )
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.let {
            val tv = it.findViewById<TextView>(R.id.tvTabTitle)!!
            tv.background = null
            // Puts back the tab's own text, replacing the positional title set while the tab was
            // selected.
            tv.text = tab.text
            val borderColor = HDSThemeColorHelper.getColorByKey(
                fragment.requireContext(),
                fragment.getString(R.string.ACCENT_COLOR)
            )
            tv.background = HelperFunctionality.getCornerDrawable(
                HDSThemeColorHelper.getColorByKey(
                    fragment.requireContext(),
                    fragment.getString(R.string.ACCENT_COLOR)
                ),
                fragment.requireContext().resources.getDimension(R.dimen._200sdp),
                0,
                borderColor,
                0
            )
            tv.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    fragment.requireContext(),
                    fragment.getString(R.string.TERTIARY_FONT_COLOR)
                )
            )
        }

    }

    /**
     * Reselection keeps the selected styling already applied by onTabSelected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
