/*
 * Keeps the custom tab views of a DorteRexProfileSheet's tab layout styled to match the selection.
 * Selected or reselected tabs expand a collapsed bottom sheet, show the fragment's tabTitles entry
 * for their position and take the accent colour. Unselected tabs fall back to their own Tab.text
 * and muted theme colours. In every case a visible notifier dot is hidden. TabSheetCallback
 * applies the same unselected styling to all tabs when the sheet collapses.
 */
package app.belvavia

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.theme.views.CustomThemeTabLayout

class TabTextColorListener(private val fragment: DorteRexProfileSheet, private val tabLayout: CustomThemeTabLayout) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Tapping the current tab while the sheet is collapsed opens it to full height.
        if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }


        // The tab must carry a custom view with tvTabTitle, ivTabImage and viewNotifier; a null
        // tab or a missing child throws NullPointerException.
        val mView = tab!!.customView as View
        val tabText = mView.findViewById<TextView>(R.id.tvTabTitle)!!
        val tabImage = mView.findViewById<ImageView>(R.id.ivTabImage)!!
        val tabNotifier = mView.findViewById<View>(R.id.viewNotifier)!!
        // The title is looked up by the layout's selected position rather than taken from the tab
        // itself. tabTitles must have an entry for every position; for example, position 2 reads
        // tabTitles[2].
        val selectedTab = tabLayout.selectedTabPosition
        tabText.text = fragment.tabTitles[selectedTab]
        tabText.setTextColor(
            HDSThemeColorHelper.getColorByKey(
                fragment.hostContext,
                fragment.getString(R.string.ACCENT_COLOR)
            )
        )
        tabImage.setColorFilter(
            HDSThemeColorHelper.getColorByKey(
                fragment.hostContext,
                fragment.getString(R.string.ACCENT_COLOR)
            )
        )
        if (tabNotifier.visibility == View.VISIBLE) {
            tabNotifier.visibility = View.GONE
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val mView = tab!!.customView as View
        // Selecting a tab hides the soft keyboard through the tab view's window token; reselecting
        // one does not.
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mView.windowToken, 0)
        val tabText = mView.findViewById<TextView>(R.id.tvTabTitle)!!
        val tabImage = mView.findViewById<ImageView>(R.id.ivTabImage)!!
        val tabNotifier = mView.findViewById<View>(R.id.viewNotifier)!!
        val selectedTab = tabLayout.selectedTabPosition
        tabText.text = fragment.tabTitles[selectedTab]
        tabText.setTextColor(
            HDSThemeColorHelper.getColorByKey(
                fragment.hostContext,
                fragment.getString(R.string.ACCENT_COLOR)
            )
        )
        tabImage.setColorFilter(
            HDSThemeColorHelper.getColorByKey(
                fragment.hostContext,
                fragment.getString(R.string.ACCENT_COLOR)
            )
        )
        if (tabNotifier.visibility == View.VISIBLE) {
            tabNotifier.visibility = View.GONE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val mView = tab.customView as View
        val tabText = mView.findViewById<TextView>(R.id.tvTabTitle)!!
        val tabImage = mView.findViewById<ImageView>(R.id.ivTabImage)!!
        val tabNotifier = mView.findViewById<View>(R.id.viewNotifier)!!
        // This restores the tab's own text, replacing the tabTitles entry written when it was
        // selected.
        tabText.text = tab.text
        // These unselected colours match the ones TabSheetCallback applies to every tab on
        // collapse.
        tabText.setTextColor(
            HDSThemeColorHelper.getColorByKey(
                fragment.hostContext,
                fragment.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )
        tabImage.setColorFilter(
            HDSThemeColorHelper.getColorByKey(
                fragment.hostContext,
                fragment.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
            )
        )
        if (tabNotifier.visibility == View.VISIBLE) {
            tabNotifier.visibility = View.GONE
        }
    }
}
