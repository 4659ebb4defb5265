/*
 * Swaps the label inside each tab's custom view as the selection changes: the selected tab shows
 * the fragment's tabTitles entry at the layout's selected position, and a deselected tab goes back
 * to its own Tab.text.
 */
package app.weldetec

import android.widget.TextView
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.torritra.geckocon24.R
import com.torritra.theme.views.CustomThemeTabLayout

class TabTitleSyncListener(
    private val tabLayout: CustomThemeTabLayout,
    private val pagerAdapter: WeldeTecFragment
) :
    OnTabSelectedListener {


    override fun onTabSelected(tab: Tab?) {

        // Indexes by tabLayout.selectedTabPosition, not tab.position; a null tab or missing custom
        // view throws here.
        tab!!.customView!!.findViewById<TextView>(R.id.tab_tittle).text = pagerAdapter.tabTitles[tabLayout.selectedTabPosition]

    }

    override fun onTabUnselected(tab: Tab) {

        tab.customView!!.findViewById<TextView>(R.id.tab_tittle).text = tab.text
    }

    override fun onTabReselected(tab: Tab) {}
}
